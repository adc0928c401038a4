package app.di3;

import app.defaults.ChartDefaults;
import app.defaults.DefaultProvidersHolder;
import app.schedule.curve.EventCurveBuilder;
import gq.ParametersHolder;
import jq.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ChartDefaultsDefinition extends Lambda implements Function2 {
    public ChartDefaultsDefinition(int i) {
        super(i);
    }

    public static final ChartDefaultsDefinition INSTANCE = new ChartDefaultsDefinition(2);

    @Override
    public final Object invoke(Object o, Object obj) {
        Scope $this$factory = (Scope) o;
        ParametersHolder definitionParams = (ParametersHolder) obj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");

        ReflectionFactory factory = Reflection.factory;
        return new ChartDefaults((DefaultProvidersHolder) $this$factory.a(null, factory.getOrCreateKotlinClass(DefaultProvidersHolder.class), null), (EventCurveBuilder) $this$factory.a(null, factory.getOrCreateKotlinClass(EventCurveBuilder.class), null));
    }
}
