/*
 * Builds a SleepPredictionViewModel from an SGPredictionUseCasesHolderData and a
 * VelviVoPredictionHandler, both resolved from the Scope handed to invoke.
 */
package app.di4;

import app.time.SystemClock;
import org.koin.core.parameter.ParametersHolder;
import app.sleep.prediction.VelviVoPredictionHandler;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.dashboard.sleep.SGPredictionUseCasesHolderData;
import app.dashboard.sleep.SleepPredictionViewModel;

public final class GlucoseSyncViewModelFactory extends Lambda implements BinaryFunction {
    public static final GlucoseSyncViewModelFactory INSTANCE = new GlucoseSyncViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // ReadingUseCaseFactory in this package constructs SGPredictionUseCasesHolderData from
        // ResponseHolder, PatientUseCaseHolder, ProfileHolder and GetBgUnitUseCase. When it is the
        // registered definition, those four must also resolve for this view model to be built.
        SGPredictionUseCasesHolderData useCases = $this$viewModel.get(factory.getOrCreateKotlinClass(SGPredictionUseCasesHolderData.class), null, null);
        VelviVoPredictionHandler predictionHandler = $this$viewModel.get(factory.getOrCreateKotlinClass(VelviVoPredictionHandler.class), null, null);
        SystemClock systemClock = SystemClock.INSTANCE;

        // The use-case holder is passed first and the prediction handler second, the same order in
        // which they were resolved.
        return new SleepPredictionViewModel(useCases, predictionHandler);
    }

    public GlucoseSyncViewModelFactory(int arity) {
        super(arity);
    }
}
