/*
 * Koin definition that returns a new DtoMapper built with the constant 3. It asks the scope for
 * nothing, so no binding is needed for it to resolve.
 */
package app.di6;

import app.mapping.DtoMapper;

public final class ColorScheme extends rl.n_2 implements ql.p_2 {
    public static final ColorScheme INSTANCE = new ColorScheme(2);

    public ColorScheme(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        return new DtoMapper(3);
    }
}
