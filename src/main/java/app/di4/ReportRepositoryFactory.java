/*
 * Builds a VelviVoTimeHelper from an SGTimeHelperUseCaseHolderData and a ServiceLocator resolved
 * through the Scope on each invoke.
 */
package app.di4;

import app.services.ServiceLocator;
import app.time.SystemClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.dashboard.sleep.SGTimeHelperUseCaseHolderData;
import app.dashboard.sleep.VelviVoTimeHelper;

public final class ReportRepositoryFactory extends Lambda implements BinaryFunction {
    public static final ReportRepositoryFactory INSTANCE = new ReportRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // SGTimeHelperUseCaseHolderData is the type ReadingRepositoryFactory constructs. When that
        // is the registered definition, resolving it here also needs ProfileHolder, ConfigReader,
        // GlucoseStatusProvider and ResponseHolder.
        SGTimeHelperUseCaseHolderData useCases = $this$factory.get(factory.getOrCreateKotlinClass(SGTimeHelperUseCaseHolderData.class), null, null);
        ServiceLocator serviceLocator = $this$factory.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        SystemClock systemClock = SystemClock.INSTANCE;

        // DashboardPresenterFactory resolves VelviVoTimeHelper as the third argument of its
        // DashboardViewModel.
        return new VelviVoTimeHelper(useCases, serviceLocator);
    }

    public ReportRepositoryFactory(int arity) {
        super(arity);
    }
}
