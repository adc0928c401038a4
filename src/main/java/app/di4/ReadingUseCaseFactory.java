/*
 * Builds an SGPredictionUseCasesHolderData from a ResponseHolder, PatientUseCaseHolder,
 * ProfileHolder and GetBgUnitUseCase resolved through the Scope, in that order.
 */
package app.di4;

import gd.GetBgUnitUseCase;
import org.koin.core.parameter.ParametersHolder;
import app.holder.ResponseHolder;
import org.koin.core.scope.Scope;
import app.dashboard.domain.PatientUseCaseHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.dashboard.sleep.SGPredictionUseCasesHolderData;
import app.presentation2.ProfileHolder;

public final class ReadingUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ReadingUseCaseFactory INSTANCE = new ReadingUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right; the first missing definition makes Koin throw before the
        // holder is constructed.
        ReflectionFactory factory = Reflection.factory;

        // GlucoseSyncViewModelFactory resolves SGPredictionUseCasesHolderData for its
        // SleepPredictionViewModel. ResponseHolder and ProfileHolder are also needed by
        // ReadingRepositoryFactory, so both holders depend on the same default definitions.
        return new SGPredictionUseCasesHolderData(
                $this$factory.get(factory.getOrCreateKotlinClass(ResponseHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(PatientUseCaseHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ProfileHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null, null)
        );
    }

    public ReadingUseCaseFactory(int arity) {
        super(arity);
    }
}
