/*
 * Koin factory definition that returns a new SeriesFactory each time it runs; neither the scope
 * nor the parameters affect the result.
 */
package app.di3;

import app.schedule.curve.SeriesFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class SeriesFactoryDefinition extends Lambda implements Function2 {
    public SeriesFactoryDefinition(int i) {
        super(i);
    }

    public static final SeriesFactoryDefinition INSTANCE = new SeriesFactoryDefinition(2);

    @Override
    public final Object invoke(Object o, Object obj) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) obj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the instance DefaultProvidersHolderDefinition's SeriesFactory lookup receives
        // when this definition is the one registered for that type.
        return new SeriesFactory();
    }
}
