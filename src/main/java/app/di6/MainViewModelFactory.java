package app.di6;

import app.analytics.AnalyticsTracker;
import app.flow.StateSource;
import app.functions.BinaryFunction;
import app.userinfo.UserInfoErrorViewModel;
import app.userinfo.UserInfoHandler;
import app.userinfo.retry.UserInfoErrorUseCasesData;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class MainViewModelFactory extends Lambda implements BinaryFunction {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory(2);

    public MainViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(definitionParams, "it");

		return new UserInfoErrorViewModel((UserInfoErrorUseCasesData) scope.a(null, Reflection.factory.b(UserInfoErrorUseCasesData.class), null),
						(UserInfoHandler) scope.a(null, Reflection.factory.b(UserInfoHandler.class), null),
						(StateSource) scope.a(null, Reflection.factory.b(StateSource.class), null),
						(AnalyticsTracker) scope.a(null, Reflection.factory.b(AnalyticsTracker.class), null));

    }
}
