/*
 * Koin factory definition that returns a new RangesProvider on each call, using neither the scope
 * nor the parameters beyond their non-null checks.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import ranges.RangesProvider;
import rl.Intrinsics;
import rl.Lambda;

public final class RangesProviderDefinition extends Lambda implements Function2 {
    public RangesProviderDefinition(int i) {
        super(i);
    }

    public static final RangesProviderDefinition INSTANCE = new RangesProviderDefinition(2);

    @Override
    public final Object invoke(Object o, Object obj) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) obj;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // DefaultProvidersHolderDefinition looks up a RangesProvider by class, and this definition
        // can satisfy that lookup.
        return new RangesProvider();
    }
}
