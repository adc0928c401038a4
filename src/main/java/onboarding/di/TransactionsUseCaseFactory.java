/*
 * Koin factory lambda that builds a UseCaseWrapper around a new UserInfoRepository. It resolves
 * two RealmRepository instances that differ only by their string qualifiers, plus an
 * AnalyticsTracker, and passes all three to the repository constructor.
 */
package onboarding.di;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.settings3.UserInfoRepository;
import app.storage2.RealmRepository;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;
import kotlininternal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import usecases.UseCaseWrapper;

public final
class TransactionsUseCaseFactory extends Lambda implements BinaryFunction {
    public static final
    TransactionsUseCaseFactory INSTANCE = new TransactionsUseCaseFactory(2);



    public TransactionsUseCaseFactory(int arity) {
        super(arity);
    }
    @Override // app.functions.BinaryFunction
    public final Object invoke(Object v, Object v1) {
        Scope factory = (Scope) v;
        ParametersHolder it = (ParametersHolder) v1;
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        // RealmRepository is resolved more than once, so each lookup names the definition it
        // wants; the qualifier strings must match the names used where those repositories are
        // declared, or resolution fails.
        StringQualifier qualifier=new StringQualifier("user_profile_transactions");
        Object obj = factory.get(Reflection.a.b(RealmRepository.class), qualifier, null);
        RealmRepository userProfileRepository = (RealmRepository) obj;
        StringQualifier qualifier2=new StringQualifier("time_block_ranges_transactions");
        Object obj2 = factory.get(Reflection.a.b(RealmRepository.class), qualifier2, null);
        RealmRepository timeBlockRangeRepository = (RealmRepository) obj2;
        Object obj3 = factory.get(Reflection.a.b(AnalyticsTracker.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj3;
        // The user-profile repository goes first and the time-block repository second. Both have
        // the same type, so swapping them would still compile.
        return new UseCaseWrapper(new UserInfoRepository(userProfileRepository, timeBlockRangeRepository, analyticsTracker));
    }
}
