/*
 * Produces a new DtoMapper on every call without looking anything up in the scope; the two
 * arguments are only cast and handed to Intrinsics.f.
 */
package app.di6;

import app.functions.BinaryFunction;
import app.mapping.DtoMapper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;

public final class ConfigFactory extends Lambda implements BinaryFunction {
    public static final ConfigFactory INSTANCE = new ConfigFactory(2);

    public ConfigFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The argument 2 is passed as written, and nothing from the definition parameters reaches
        // the mapper.
        return new DtoMapper(2);
    }
}
