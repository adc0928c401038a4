/*
 * Returns a new EntityMapper built with the constant 0 on each invoke, without asking the Scope
 * for any dependency.
 */
package app.di4;

import app.mapping.EntityMapper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;

public final class ZeroStateFactory extends Lambda implements BinaryFunction {
    public static final ZeroStateFactory INSTANCE = new ZeroStateFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The same constant 0 is used on every call, so every mapper produced here is constructed
        // identically.
        return new EntityMapper(0);
    }

    public ZeroStateFactory(int arity) {
        super(arity);
    }
}
