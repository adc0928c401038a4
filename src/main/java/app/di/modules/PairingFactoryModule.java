package app.di.modules;

import app.analytics.AnalyticsTracker;

import app.holder2.ConfigHolder;

import app.services.ServiceLocator;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logout.handler.LogoutHandler;

public final class PairingFactoryModule extends Lambda implements Function2<b_2, a_2, LogoutHandler> {
    public static final PairingFactoryModule INSTANCE = new PairingFactoryModule(2);

    public PairingFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final LogoutHandler invoke(b_2 $this$factory, a_2 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LogoutHandler((ConfigHolder) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null), (AnalyticsTracker) $this$factory.a(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (ServiceLocator) $this$factory.a(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null));
    }
}
