/*
 * Builds an AutomaticPairingUseCaseHolder from seven dependencies resolved through the Scope
 * handed to invoke. They are passed in the fixed order ProfileHolder, ItemHolder,
 * PairConfidenceUseCase, ObservationAvailabilityChecker, UserInfoUseCaseHolder, FeatureGate,
 * ServiceHolder.
 */
package app.di4;

import confidence.PairConfidenceUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.userinfo.holder.UserInfoUseCaseHolder;
import app.syvador.AutomaticPairingUseCaseHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.clinical2.ServiceHolder;
import app.clinical2.FeatureGate;
import app.glucose.ObservationAvailabilityChecker;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;

public final class ReportUseCaseFactory extends Lambda implements BinaryFunction {
    public static final ReportUseCaseFactory INSTANCE = new ReportUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProfileHolder, ItemHolder, ObservationAvailabilityChecker and FeatureGate are also
        // resolved by DashboardPresenterFactory, so both rely on the same default definitions.
        // ReportViewModelFactory consumes the holder type built here.
        ReflectionFactory factory = Reflection.factory;

        // Java evaluates the seven lookups left to right. If, for example, the fifth
        // (UserInfoUseCaseHolder) has no default definition, Koin throws after four objects were
        // already resolved, and no holder is returned.
        return new AutomaticPairingUseCaseHolder(
                $this$factory.get(factory.getOrCreateKotlinClass(ProfileHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ItemHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(PairConfidenceUseCase.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ObservationAvailabilityChecker.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(UserInfoUseCaseHolder.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(FeatureGate.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(ServiceHolder.class), null, null)
        );
    }

    public ReportUseCaseFactory(int arity) {
        super(arity);
    }
}
