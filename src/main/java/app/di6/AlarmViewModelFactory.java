package app.di6;

import app.functions.BinaryFunction;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.userinfo.retry.SaveUserInfoRetryCountHolder;
import app.userinfo.retry.UserInfoErrorUseCasesData;
import app.userinfo.retry.UserInfoRetryCountHolder;
import app.clinical2.FeatureGate;
import app.cleanup.CleanUpUseCase;
import gd.PreferenceSource;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class AlarmViewModelFactory extends Lambda implements BinaryFunction {
    public static final AlarmViewModelFactory INSTANCE = new AlarmViewModelFactory(2);

    public AlarmViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new UserInfoErrorUseCasesData(
                (PreferenceSource) scope.a(null, Reflection.factory.b(PreferenceSource.class), null),
                (ProfileHolder) scope.a(null,  Reflection.factory.b(ProfileHolder.class), null),
                (CleanUpUseCase) scope.a(null,  Reflection.factory.b(CleanUpUseCase.class), null),
                (ItemHolder) scope.a(null, Reflection.factory.b(ItemHolder.class), null),
                (UserInfoRetryCountHolder) scope.a(null,  Reflection.factory.b(UserInfoRetryCountHolder.class), null),
                (SaveUserInfoRetryCountHolder) scope.a(null, Reflection.factory.b(SaveUserInfoRetryCountHolder.class), null),
        (FeatureGate) scope.a(null, Reflection.factory.b(FeatureGate.class), null));
    }
}
