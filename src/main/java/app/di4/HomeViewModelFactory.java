/*
 * Creates a HomeViewModel around the FeatureGate resolved from the Scope passed to invoke.
 */
package app.di4;

import com.lanvotor.glucolytics.feature.dashboard.presentation.HomeViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.clinical2.FeatureGate;

public final class HomeViewModelFactory extends Lambda implements BinaryFunction {
    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookup has no qualifier or parameters, so the default FeatureGate definition is
        // used. DashboardPresenterFactory and ReportUseCaseFactory resolve the same type the same
        // way.
        return new HomeViewModel(
                $this$viewModel.get(Reflection.factory.getOrCreateKotlinClass(FeatureGate.class), null, null)
        );
    }

    public HomeViewModelFactory(int arity) {
        super(arity);
    }
}
