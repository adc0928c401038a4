/*
 * Builds a GraphViewModel in two stages. Eight dependencies are resolved from the Scope into
 * locals and combined into a GraphUseCaseHolder. Then a ServiceLocator, StateSource and
 * AnalyticsTracker are resolved and passed along with the holder. Every lookup uses no qualifier
 * or parameters. Because the statements run in order, the holder is already built when the last
 * three lookups happen, so a failure there drops a finished holder and returns nothing.
 */
package app.di4;

import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import app.time.SystemClock;
import config.ConfigReader;
import gd.GetBgUnitUseCase;
import org.koin.core.parameter.ParametersHolder;
import app.analytics.AnalyticsTracker;
import chart.settings.ChartSettingsHolder;
import org.koin.core.scope.Scope;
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
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The factory object is read once and used for all eleven class lookups.
        ReflectionFactory factory = Reflection.factory;
        // RecentGlucoseReader, PredictionEventLogger and ShortTermHypoLoader, resolved below, are
        // types that SyncUseCaseFactory, ReminderSchedulerFactory and ReminderRepositoryFactory in
        // this package construct.
        GetBgUnitUseCase getBgUnitUseCase = $this$viewModel.get(factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null, null);
        RecentGlucoseReader recentGlucoseReader = $this$viewModel.get(factory.getOrCreateKotlinClass(RecentGlucoseReader.class), null, null);
        ChartSettingsHolder chartSettingsHolder = $this$viewModel.get(factory.getOrCreateKotlinClass(ChartSettingsHolder.class), null, null);
        LatestGlucoseValueFetcher latestGlucoseValueFetcher = $this$viewModel.get(factory.getOrCreateKotlinClass(LatestGlucoseValueFetcher.class), null, null);
        PredictionEventLogger predictionEventLogger = $this$viewModel.get(factory.getOrCreateKotlinClass(PredictionEventLogger.class), null, null);
        ProfileHolder profileHolder = $this$viewModel.get(factory.getOrCreateKotlinClass(ProfileHolder.class), null, null);
        ConfigReader configReader = $this$viewModel.get(factory.getOrCreateKotlinClass(ConfigReader.class), null, null);
        ShortTermHypoLoader shortTermHypoLoader = $this$viewModel.get(factory.getOrCreateKotlinClass(ShortTermHypoLoader.class), null, null);
        // The lookup statements above could be reordered freely, but the argument order here must
        // follow the GraphUseCaseHolder constructor.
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
        // This lookup and the next two run only after the GraphUseCaseHolder exists.
        ServiceLocator serviceLocator = $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        SystemClock systemClock = SystemClock.INSTANCE;
        StateSource stateSource = $this$viewModel.get(factory.getOrCreateKotlinClass(StateSource.class), null, null);
        AnalyticsTracker analyticsTracker = $this$viewModel.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // GraphViewModel takes the holder first, then ServiceLocator, StateSource and
        // AnalyticsTracker. The caller of invoke receives it typed as Object.
        return new GraphViewModel(graphUseCaseHolder, serviceLocator, stateSource, analyticsTracker);
    }

    public DashboardViewModelFactory2(int arity) {
        super(arity);
    }
}
