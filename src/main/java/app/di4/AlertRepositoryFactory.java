package app.di4;

import alerts.AlertRepository;
import app.fhir.HypoDataSource;
import gq.DefinitionParams;
import app.analytics.AnalyticsTracker;
import jq.Scope;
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
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new AlertRepository(
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(AlertStorage.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(HypoDataSource.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(AnalyticsTracker.class), null)
        );
    }

    public AlertRepositoryFactory(int arity) {
        super(arity);
    }
}
