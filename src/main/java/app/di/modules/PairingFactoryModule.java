/*
 * A Koin definition that builds a LogoutHandler from a config holder, the analytics tracker and
 * the service locator, all resolved from the calling scope. The type it returns is one of the
 * three inputs CgmDataFactoryModule resolves when it builds LogoutHandlerData.
 */
package app.di.modules;

import app.analytics.AnalyticsTracker;

import app.holder2.ConfigHolder;

import app.services.ServiceLocator;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logout.handler.LogoutHandler;

public final class PairingFactoryModule extends Lambda<LogoutHandler> implements Function2<Scope, ParametersHolder, LogoutHandler> {
    public static final PairingFactoryModule INSTANCE = new PairingFactoryModule(2);

    public PairingFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final LogoutHandler invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups use no qualifier, so the unnamed definition of each type in scope is the one
        // injected.
        return new LogoutHandler((ConfigHolder) $this$factory.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null), (AnalyticsTracker) $this$factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ServiceLocator) $this$factory.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
