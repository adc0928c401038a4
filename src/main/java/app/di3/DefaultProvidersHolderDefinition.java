/*
 * Koin factory that builds a DefaultProvidersHolder from a SeriesFactory, a RangesProvider and an
 * AxisBuilder, each resolved from the calling scope by class only. This package also holds
 * definitions that create each of these three types with a bare constructor.
 */
package app.di3;

import axis.AxisBuilder;
import app.defaults.DefaultProvidersHolder;
import app.schedule.curve.SeriesFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import ranges.RangesProvider;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class DefaultProvidersHolderDefinition extends Lambda implements Function2 {
    public DefaultProvidersHolderDefinition(int i) {
        super(i);
    }



    public static final DefaultProvidersHolderDefinition INSTANCE = new DefaultProvidersHolderDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // Each lookup passes a null qualifier and null parameters, so it binds only to the unnamed
        // definition of its type. The results go to the constructor in lookup order.
        return new DefaultProvidersHolder((SeriesFactory) $this$factory.get(factory.getOrCreateKotlinClass(SeriesFactory.class), null, null), (RangesProvider) $this$factory.get(factory.getOrCreateKotlinClass(RangesProvider.class), null, null), (AxisBuilder) $this$factory.get(factory.getOrCreateKotlinClass(AxisBuilder.class), null, null));
    }
}
