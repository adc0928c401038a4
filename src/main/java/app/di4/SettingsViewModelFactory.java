/*
 * Creates a SyncViewModel from four dependencies resolved through the Scope:
 * SyncUseCaseHolderData, SyncCoordinator, SyncProviderHolderData and RecentSyncChecker, passed in
 * that order.
 */
package app.di4;

import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel;
import org.koin.core.parameter.ParametersHolder;
import app.sync2.SyncCoordinator;
import org.koin.core.scope.Scope;
import app.dashboard.SyncProviderHolderData;
import app.dashboard.SyncUseCaseHolderData;
import app.sync4.RecentSyncChecker;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class SettingsViewModelFactory extends Lambda implements BinaryFunction {
    /**
     * INSTANCE carries arity 2 for the two arguments of invoke.
     */
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        // Each lookup uses the default definition with no parameters, evaluated left to right. A
        // missing SyncProviderHolderData, the third, makes Koin throw after the first two were
        // resolved, and no view model is returned.
        return new SyncViewModel(
                $this$viewModel.get(factory.getOrCreateKotlinClass(SyncUseCaseHolderData.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(SyncCoordinator.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(SyncProviderHolderData.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(RecentSyncChecker.class), null, null)
        );
    }

    public SettingsViewModelFactory(int arity) {
        super(arity);
    }
}
