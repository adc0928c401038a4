/*
 * Creates an AutomaticPairingCardViewModel from the use-case holder and the provider holder
 * resolved through the Scope, in that order.
 */
package app.di4;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.syvador.AutomaticPairingProviderHolder;
import app.syvador.AutomaticPairingUseCaseHolder;
import app.syvador.AutomaticPairingCardViewModel;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ReportViewModelFactory extends Lambda implements BinaryFunction {
    public static final ReportViewModelFactory INSTANCE = new ReportViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        // ReportUseCaseFactory and ReportGeneratorFactory in this package construct these two
        // holder types. When they are the registered definitions, this one card view model pulls
        // in seven plus three, or ten, further container lookups.
        return new AutomaticPairingCardViewModel(
                $this$viewModel.get(factory.getOrCreateKotlinClass(AutomaticPairingUseCaseHolder.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(AutomaticPairingProviderHolder.class), null, null)
        );
    }

    public ReportViewModelFactory(int arity) {
        super(arity);
    }
}
