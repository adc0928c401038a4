/*
 * Returns a new AccountIdUseCase wrapping the unnamed UserPrefs from the Koin scope; nothing from
 * the definition parameters is used. It makes one lookup per call and keeps no state of its own
 * between calls.
 */
package app.di6;

import app.store.UserPrefs;
import config.AccountIdUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.functions.BinaryFunction;

public final class TrendAnalyzerFactory extends Lambda implements BinaryFunction {
    public static final TrendAnalyzerFactory INSTANCE = new TrendAnalyzerFactory(2);
    /** The name app.di6.AppModule uses. */
    public static final TrendAnalyzerFactory instance = INSTANCE;

    public TrendAnalyzerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder definitionParams = (ParametersHolder) paramsArg;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(definitionParams, "it");
        // The UserPrefs instance goes straight into the constructor as its only argument.
        return new AccountIdUseCase((UserPrefs) scope.get(Reflection.factory.b(UserPrefs.class), null, null));
    }
}
