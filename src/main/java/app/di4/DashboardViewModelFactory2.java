package app.di4;

import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import d8.SystemClock;
import gd.ConfigReader;
import gd.GetBgUnitUseCase;
import gq.DefinitionParams;
import app.analytics.AnalyticsTracker;
import chart.settings.ChartSettingsHolder;
import jq.Scope;
import app.dashboard.domain.PredictionEventLogger;
import app.dashboard.domain.ShortTermHypoLoader;
import app.dashboard.GraphUseCaseHolder;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.flow.StateSource;
import app.glucose.LatestGlucoseValueFetcher;
import app.glucose.RecentGlucoseReader;
import app.presentation2.ProfileHolder;

public final class DashboardViewModelFactory2 extends Lambda implements BinaryFunction {
    public static final DashboardViewModelFactory2 INSTANCE = new DashboardViewModelFactory2(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$viewModel = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        GetBgUnitUseCase getBgUnitUseCase = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null);
        RecentGlucoseReader recentGlucoseReader = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(RecentGlucoseReader.class), null);
        ChartSettingsHolder chartSettingsHolder = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ChartSettingsHolder.class), null);
        LatestGlucoseValueFetcher latestGlucoseValueFetcher = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(LatestGlucoseValueFetcher.class), null);
        PredictionEventLogger predictionEventLogger = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(PredictionEventLogger.class), null);
        ProfileHolder profileHolder = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ProfileHolder.class), null);
        ConfigReader configReader = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ConfigReader.class), null);
        ShortTermHypoLoader shortTermHypoLoader = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ShortTermHypoLoader.class), null);
        GraphUseCaseHolder graphUseCaseHolder = new GraphUseCaseHolder(
                getBgUnitUseCase,
                recentGlucoseReader,
                chartSettingsHolder,
                latestGlucoseValueFetcher,
                predictionEventLogger,
                profileHolder,
                configReader,
                shortTermHypoLoader
        );
        ServiceLocator serviceLocator = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(ServiceLocator.class), null);
        SystemClock systemClock = SystemClock.INSTANCE;
        StateSource stateSource = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(StateSource.class), null);
        AnalyticsTracker analyticsTracker = $this$viewModel.resolve(null, factory.getOrCreateKotlinClass(AnalyticsTracker.class), null);
        return new GraphViewModel(graphUseCaseHolder, serviceLocator, stateSource, analyticsTracker);
    }

    public DashboardViewModelFactory2(int arity) {
        super(arity);
    }
}
