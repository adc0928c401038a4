package app.di6;

import app.functions.BinaryFunction;
import app.mapping.DtoMapper;
import gq.DefinitionParams;
import jq.Scope;
import rl.Intrinsics;
import rl.Lambda;

public final class ConfigFactory extends Lambda implements BinaryFunction {
    public static final ConfigFactory INSTANCE = new ConfigFactory(2);

    public ConfigFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke2(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParams definitionParams = (DefinitionParams) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        return new DtoMapper(2);
    }
}
