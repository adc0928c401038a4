package app.di.modules;

import app.notifications3.DeviceRegistrar;

import timer.TimerHandler;

import gq.a_2;

import jq.b_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logout.handler.LogoutHandler;
import logout.handler.LogoutHandlerData;

public final class CgmDataFactoryModule extends Lambda implements Function2<b_2, a_2, LogoutHandlerData> {
    public static final CgmDataFactoryModule INSTANCE = new CgmDataFactoryModule(2);

    public CgmDataFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final LogoutHandlerData invoke(b_2 $this$factory, a_2 it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LogoutHandlerData((DeviceRegistrar) $this$factory.a(null, Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null), (LogoutHandler) $this$factory.a(null, Reflection.getOrCreateKotlinClass(LogoutHandler.class), null), (TimerHandler) $this$factory.a(null, Reflection.getOrCreateKotlinClass(TimerHandler.class), null));
    }
}
