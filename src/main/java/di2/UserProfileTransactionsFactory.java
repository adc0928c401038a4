/*
 * Koin lambda that builds a UserInfoRepository from the two named RealmRepository singletons and
 * the AnalyticsTracker. ModuleDefinition binds the result as RecordDao with the factory kind, so
 * each lookup makes a new UserInfoRepository that shares the same two repositories.
 */
package di2;

import app.analytics.AnalyticsTracker;
import dsl.ModuleDsl;
import kotlinfunctions.Function2;
import kotlinjvm.Intrinsics;
import kotlinjvm.Lambda;
import kotlinjvm.Reflection;
import kotlinjvm.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.settings3.UserInfoRepository;
import app.storage2.RealmRepository;

public final class UserProfileTransactionsFactory extends Lambda implements Function2 {
    public static final UserProfileTransactionsFactory INSTANCE = new UserProfileTransactionsFactory(2);

    public UserProfileTransactionsFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parameterA, Object parameterB) {
        Scope scope = (Scope) parameterA;
        ParametersHolder params = (ParametersHolder) parameterB;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Both RealmRepository lookups must carry a name: the class is registered twice, and only
        // these names tell the two singletons apart.
        StringQualifier qualifier = ModuleDsl.named("user_profile_transactions");
        ReflectionFactory reflectionFactory = Reflection.factory;
        RealmRepository tempA = (RealmRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(RealmRepository.class), qualifier, null);
        StringQualifier qualifier2 = ModuleDsl.named("time_block_ranges_transactions");
        // The first argument is the user_profile_transactions repository and the second the
        // time_block_ranges_transactions one; swapping the names would hand each position the
        // other repository.
        return new UserInfoRepository(tempA, (RealmRepository)scope.get(reflectionFactory.getOrCreateKotlinClass(RealmRepository.class), qualifier2, null), (AnalyticsTracker)scope.get(reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
