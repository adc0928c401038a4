/*
 * Creates a UserInfoErrorViewModel from four unnamed scope lookups: the use-case bundle type that
 * AlarmViewModelFactory builds, a UserInfoHandler, a StateSource and an AnalyticsTracker.
 */
package app.di6;

import app.analytics.AnalyticsTracker;
import app.flow.StateSource;
import app.functions.BinaryFunction;
import app.userinfo.UserInfoErrorViewModel;
import app.userinfo.UserInfoHandler;
import app.userinfo.retry.UserInfoErrorUseCasesData;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

public final class MainViewModelFactory extends Lambda implements BinaryFunction {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory(2);

    public MainViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$viewModel");
        Intrinsics.f(definitionParams, "it");

		// The four lookups run left to right and must stay in the order the view model's
		// constructor declares. The scope label passed to Intrinsics.f above reads
		// $this$viewModel, unlike the $this$factory label in the sibling factories.
		return new UserInfoErrorViewModel((UserInfoErrorUseCasesData) scope.get(Reflection.factory.b(UserInfoErrorUseCasesData.class), null, null),
						(UserInfoHandler) scope.get(Reflection.factory.b(UserInfoHandler.class), null, null),
						(StateSource) scope.get(Reflection.factory.b(StateSource.class), null, null),
						(AnalyticsTracker) scope.get(Reflection.factory.b(AnalyticsTracker.class), null, null));

    }
}
