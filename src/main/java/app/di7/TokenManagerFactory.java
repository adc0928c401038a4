/*
 * Produces the FirebaseTokenManager that ModuleConfigurator binds to SyncApi. It resolves one
 * AnalyticsTracker from the Koin scope per call and ignores any parameters passed with the
 * request.
 */
package app.di7;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.notifications3.FirebaseTokenManager;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class TokenManagerFactory extends Lambda implements BinaryFunction {
    public static final TokenManagerFactory instance = new TokenManagerFactory(2);

    public TokenManagerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factoryScope, Object params) {
        Scope $this$factory = (Scope) factoryScope;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AnalyticsTracker has no definition in this module, so this get depends on another
        // module. If no definition provides it, Koin throws before the manager is built.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        return new FirebaseTokenManager(analyticsTracker);
    }
}
