/*
 * Builds a UserInfoErrorUseCasesData from seven dependencies taken out of the Koin scope it
 * receives, and ignores the definition parameters. One shared INSTANCE serves as the definition
 * function, and invoke is where all the work happens.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.userinfo.retry.SaveUserInfoRetryCountHolder;
import app.userinfo.retry.UserInfoErrorUseCasesData;
import app.userinfo.retry.UserInfoRetryCountHolder;
import app.clinical2.FeatureGate;
import app.cleanup.CleanUpUseCase;
import config.PreferenceSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class AlarmViewModelFactory extends Lambda implements BinaryFunction {
    /**
     * The arity of 2 matches the two arguments invoke takes: the scope and the parameters holder.
     */
    public static final AlarmViewModelFactory INSTANCE = new AlarmViewModelFactory(2);

    public AlarmViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // Arguments are fetched left to right in the constructor's order, each with no qualifier,
        // so an unnamed definition of every type must be reachable from this scope. CleanUpUseCase
        // and UserInfoRetryCountHolder are the types SyncFactory and InsulinFactory build.
        return new UserInfoErrorUseCasesData(
                (PreferenceSource) scope.get(Reflection.factory.b(PreferenceSource.class), null, null),
                (ProfileHolder) scope.get(Reflection.factory.b(ProfileHolder.class), null, null),
                (CleanUpUseCase) scope.get(Reflection.factory.b(CleanUpUseCase.class), null, null),
                (ItemHolder) scope.get(Reflection.factory.b(ItemHolder.class), null, null),
                (UserInfoRetryCountHolder) scope.get(Reflection.factory.b(UserInfoRetryCountHolder.class), null, null),
                (SaveUserInfoRetryCountHolder) scope.get(Reflection.factory.b(SaveUserInfoRetryCountHolder.class), null, null),
        (FeatureGate) scope.get(Reflection.factory.b(FeatureGate.class), null, null));
    }
}
