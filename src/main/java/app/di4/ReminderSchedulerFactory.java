package app.di4;

import gd.ConfigReader;
import gq.DefinitionParams;
import app.analytics.AnalyticsTracker;
import jq.Scope;
import app.dashboard.domain.PredictionEventLogger;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import zb.PredictionStore;

public final class ReminderSchedulerFactory extends Lambda implements BinaryFunction {
    public static final ReminderSchedulerFactory INSTANCE = new ReminderSchedulerFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        DefinitionParams it = (DefinitionParams) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        return new PredictionEventLogger(
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(PredictionStore.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(ConfigReader.class), null),
                $this$factory.resolve(null, factory.getOrCreateKotlinClass(AnalyticsTracker.class), null)
        );
    }

    public ReminderSchedulerFactory(int arity) {
        super(arity);
    }
}
