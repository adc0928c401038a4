/*
 * Assembles a DashboardViewModel in two steps within one invoke call. First, twenty-one
 * dependencies resolved from the Scope are bundled into a DashboardUseCaseHolderData; that bundle
 * is then passed together with seven more resolved objects. Every lookup uses no qualifier and no
 * parameters, so each of the twenty-eight types needs a default definition in the container.
 * Because Java evaluates arguments left to right, all inner lookups finish and the bundle is built
 * before any of the seven outer lookups run.
 */
package app.di4;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import app.patterns.request.PatternsSyncHolder;
import app.patterns.presentation.PatternsViewModel;
import feature.prediction.request.PredictionStatusDeleter;
import config.ConfigReader;
import gd.GetBgUnitUseCase;
import org.koin.core.parameter.ParametersHolder;
import contact.ContactListUseCase;
import app.analytics.AnalyticsTracker;
import sthp.state.SthpViewStateHolder;
import org.koin.core.scope.Scope;
import shorttermhypo.request.ClientHolder;
import app.dashboard.domain.AlertUseCaseHolder;
import app.dashboard.domain.PatientUseCaseHolder;
import app.dashboard.domain.ReportUseCaseHolder;
import app.dashboard.domain.SettingsUseCaseHolder;
import app.dashboard.domain.ShortTermHypoLoader;
import app.dashboard.DashboardProviderHolder;
import app.dashboard.DashboardUseCaseHolderData;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.holder3.StoreDataHolder;
import app.holder3.StoreEntryHolder;
import app.holder3.StoreHolder;
import app.holder3.StoreStateHolder;
import app.clinical2.FeatureGate;
import app.glucose.ObservationAvailabilityChecker;
import app.graph3.CgmViewModel;
import app.monitoring2.UpdateEvviVanDataUseCase;
import app.sleep.holder.SleepDataHolder;
import app.dashboard.sleep.VelviVoTimeHelper;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import config.BuildConfigProvider;

public final class DashboardPresenterFactory extends Lambda implements BinaryFunction {
    /**
     * One shared instance; the 2 given to Lambda matches the two arguments invoke takes.
     */
    public static final DashboardPresenterFactory INSTANCE = new DashboardPresenterFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the caller passes anything but a Scope and a
        // ParametersHolder, before any of the lookups runs.
        Scope $this$viewModel = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reflection.factory is read once and reused for all twenty-eight class lookups below.
        ReflectionFactory factory = Reflection.factory;

        // Several resolved types are constructed by other factories in this package: ClientHolder
        // by ProfileUseCaseFactory, ShortTermHypoLoader by ReminderRepositoryFactory,
        // DashboardProviderHolder by ChartDataFactory and VelviVoTimeHelper by
        // ReportRepositoryFactory. Where those are the registered definitions, their own
        // dependencies must also resolve for this view model to be built. CgmViewModel and
        // PatternsViewModel are themselves view models taken here as plain dependencies. If any
        // lookup throws, for example the outer PatternsViewModel one after the bundle already
        // exists, no DashboardViewModel is returned.
        return new DashboardViewModel(
                new DashboardUseCaseHolderData(
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ProfileHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ItemHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ConfigReader.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(PatternsSyncHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ObservationAvailabilityChecker.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ClientHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ShortTermHypoLoader.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ReportUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(PatientUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(StoreHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(StoreEntryHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(StoreDataHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(StoreStateHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(ContactListUseCase.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(SleepDataHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(UpdateEvviVanDataUseCase.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(PredictionStatusDeleter.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(SettingsUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(AlertUseCaseHolder.class), null, null),
                        $this$viewModel.get(factory.getOrCreateKotlinClass(FeatureGate.class), null, null)
                ),
                $this$viewModel.get(factory.getOrCreateKotlinClass(DashboardProviderHolder.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(VelviVoTimeHelper.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(CgmViewModel.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(PatternsViewModel.class), null, null),
                $this$viewModel.get(factory.getOrCreateKotlinClass(SthpViewStateHolder.class), null, null)
        );
    }

    public DashboardPresenterFactory(int arity) {
        super(arity);
    }
}
