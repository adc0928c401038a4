/*
 * Builds a new AxisBuilder each time invoke receives a Koin Scope and ParametersHolder; neither
 * argument is used beyond its checkNotNullParameter call.
 */
package app.di3;

import axis.AxisBuilder;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;

public final class AxisBuilderDefinition extends Lambda implements Function2 {
    public AxisBuilderDefinition(int i) {
        // The arity 2 given to Lambda matches the two arguments that invoke takes.
        super(i);
    }

    public static final AxisBuilderDefinition INSTANCE = new AxisBuilderDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder definitionParams = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new AxisBuilder();
    }
}
