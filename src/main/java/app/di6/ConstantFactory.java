/*
 * Supplies a new DtoMapper, built with a fixed constructor argument, each time invoke runs. It
 * reads nothing from the Koin scope or the parameters holder beyond checking that neither is null.
 */
package app.di6;

import app.mapping.DtoMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantFactory extends Lambda implements Function2 {
    /**
     * Shared instance. The 2 passed to Lambda is the arity, matching the two arguments of invoke.
     */
    public static final ConstantFactory instance = new ConstantFactory(2);

    public ConstantFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DtoMapper(0);
    }
}
