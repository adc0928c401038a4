/*
 * Creates a ClinicalStudyViewModel from four container-resolved dependencies:
 * ClinicalStudyUseCasesData, BuildConfigProvider, ServiceLocator and UserInfoHandler, passed in
 * that order.
 */
package app.di4;

import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.dashboard.presentation.cs.ClinicalStudyViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.userinfo.UserInfoHandler;
import app.clinical.ClinicalStudyUseCasesData;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import config.BuildConfigProvider;

public final class ChartViewModelFactory extends Lambda implements BinaryFunction {
    /**
     * INSTANCE is built with 2, one per argument that invoke takes.
     */
    public static final ChartViewModelFactory INSTANCE = new ChartViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        // Java evaluates these arguments left to right, so the lookups happen in constructor
        // order. The first one with no matching default definition makes Koin throw, and the view
        // model is never created.
        return new ClinicalStudyViewModel(
                $this$viewModel.get(factory.getOrCreateKotlinClass(ClinicalStudyUseCasesData.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(UserInfoHandler.class), null, null)
        );
    }

    public ChartViewModelFactory(int arity) {
        super(arity);
    }
}
