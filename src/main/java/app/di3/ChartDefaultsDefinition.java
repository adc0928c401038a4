/*
 * Koin factory that assembles a ChartDefaults from a DefaultProvidersHolder and an
 * EventCurveBuilder, both resolved from the calling scope by class with no qualifier and no
 * parameters.
 */
package app.di3;

import app.defaults.ChartDefaults;
import app.defaults.DefaultProvidersHolder;
import app.schedule.curve.EventCurveBuilder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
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
        // Both lookups run before the constructor, in argument order. If either type has no
        // matching definition, Koin's get fails and no ChartDefaults is built.
        return new ChartDefaults((DefaultProvidersHolder) $this$factory.get(factory.getOrCreateKotlinClass(DefaultProvidersHolder.class), null, null), (EventCurveBuilder) $this$factory.get(factory.getOrCreateKotlinClass(EventCurveBuilder.class), null, null));
    }
}
