package app.di4;

import d8.SystemClock;
import gq.DefinitionParams;
import app.sleep.prediction.VelviVoPredictionHandler;
import jq.Scope;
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
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        SGPredictionUseCasesHolderData useCases = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(SGPredictionUseCasesHolderData.class), null);
        VelviVoPredictionHandler predictionHandler = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(VelviVoPredictionHandler.class), null);
        SystemClock systemClock = SystemClock.INSTANCE;

        return new SleepPredictionViewModel(useCases, predictionHandler);
    }

    public GlucoseSyncViewModelFactory(int arity) {
        super(arity);
    }
}
