package app.di4;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import app.patterns.request.PatternsSyncHolder;
import app.patterns.presentation.PatternsViewModel;
import feature.prediction.request.PredictionStatusDeleter;
import gd.ConfigReader;
import gd.GetBgUnitUseCase;
import gq.DefinitionParams;
import hd.ContactListUseCase;
import app.analytics.AnalyticsTracker;
import sthp.state.SthpViewStateHolder;
import jq.Scope;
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
import z7.BuildConfigProvider;

public final class DashboardPresenterFactory extends Lambda implements BinaryFunction {
    public static final DashboardPresenterFactory INSTANCE = new DashboardPresenterFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new DashboardViewModel(
                new DashboardUseCaseHolderData(
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ProfileHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ItemHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ConfigReader.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(PatternsSyncHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ObservationAvailabilityChecker.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ClientHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ShortTermHypoLoader.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ReportUseCaseHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(PatientUseCaseHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(StoreHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(StoreEntryHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(StoreDataHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(StoreStateHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ContactListUseCase.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(SleepDataHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(UpdateEvviVanDataUseCase.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(PredictionStatusDeleter.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(SettingsUseCaseHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(AlertUseCaseHolder.class), null),
                        $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(FeatureGate.class), null)
                ),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(DashboardProviderHolder.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(VelviVoTimeHelper.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(BuildConfigProvider.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(AnalyticsTracker.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(CgmViewModel.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(PatternsViewModel.class), null),
                $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(SthpViewStateHolder.class), null)
        );
    }

    public DashboardPresenterFactory(int arity) {
        super(arity);
    }
}
