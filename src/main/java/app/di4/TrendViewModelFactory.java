/*
 * Builds a PritaNexViewModel in one expression. Four use-case holders resolved from the Scope are
 * grouped into a new GpUseCaseHolder, which is passed along with a resolved ServiceLocator.
 */
package app.di4;

import app.services.ServiceLocator;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.dashboard.domain.ReminderUseCaseHolder;
import app.dashboard.domain.NoteUseCaseHolder;
import app.dashboard.domain.SyncUseCaseHolder;
import app.dashboard.domain.UploadUseCaseHolder;
import app.functions.BinaryFunction;
import app.pritanex.PritaNexViewModel;
import app.pritanex.GpUseCaseHolder;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class TrendViewModelFactory extends Lambda implements BinaryFunction {
    public static final TrendViewModelFactory INSTANCE = new TrendViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ReminderUseCaseHolder is the type ReminderUseCaseFactory constructs; none of these
        // factories constructs the other three holders.
        ReflectionFactory factory = Reflection.factory;

        // Arguments are evaluated left to right, so the four inner lookups and the GpUseCaseHolder
        // construction finish before ServiceLocator is resolved. If that last lookup throws, the
        // finished GpUseCaseHolder is dropped and nothing is returned.
        return new PritaNexViewModel(
                new GpUseCaseHolder(
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ReminderUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(SyncUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(UploadUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(NoteUseCaseHolder.class), null, null)
                ),
                $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null)
        );
    }

    public TrendViewModelFactory(int arity) {
        super(arity);
    }
}
