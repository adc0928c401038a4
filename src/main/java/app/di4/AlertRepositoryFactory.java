package app.di4;

import alerts.AlertRepository;
import app.fhir.HypoDataSource;
import org.koin.core.parameter.ParametersHolder;
import app.analytics.AnalyticsTracker;
import org.koin.core.scope.Scope;
import shorttermhypo.AlertStorage;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class AlertRepositoryFactory extends Lambda implements BinaryFunction {
    public static final AlertRepositoryFactory INSTANCE = new AlertRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new AlertRepository(
                $this$factory.get(factory.getOrCreateKotlinClass(AlertStorage.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(HypoDataSource.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
        );
    }

    public AlertRepositoryFactory(int arity) {
        super(arity);
    }
}
