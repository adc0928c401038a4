package onboarding.di;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.settings3.UserInfoRepository;
import app.storage2.RealmRepository;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import parameter.DefinitionParams;

import qualifier.StringQualifier;

import scope.Scope;

import usecases.UseCaseWrapper;

public final
class TransactionsUseCaseFactory extends Lambda implements BinaryFunction {
    public static final
    TransactionsUseCaseFactory INSTANCE = new TransactionsUseCaseFactory(2);



    public TransactionsUseCaseFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke2(Object v, Object v1) {
        Scope factory = (Scope) v;
        DefinitionParams it = (DefinitionParams) v1;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        StringQualifier qualifier=new StringQualifier("user_profile_transactions");
        Object obj = factory.a(null, Reflection.a.b(RealmRepository.class), qualifier);
        RealmRepository userProfileRepository = (RealmRepository) obj;
        StringQualifier qualifier2=new StringQualifier("time_block_ranges_transactions");
        Object obj2 = factory.a(null, Reflection.a.b(RealmRepository.class), qualifier2);
        RealmRepository timeBlockRangeRepository = (RealmRepository) obj2;
        Object obj3 = factory.a(null, Reflection.a.b(AnalyticsTracker.class), null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj3;
        return new UseCaseWrapper(new UserInfoRepository(userProfileRepository, timeBlockRangeRepository, analyticsTracker));
    }
}
