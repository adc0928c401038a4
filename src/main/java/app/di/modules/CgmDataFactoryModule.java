/*
 * A Koin definition that builds a LogoutHandlerData from three dependencies resolved in the
 * calling scope: a device registrar, a logout handler and a timer handler. It holds no state, so
 * the single shared INSTANCE can serve every request, and each call to invoke returns a new
 * object.
 */
package app.di.modules;

import app.notifications3.DeviceRegistrar;

import timer.TimerHandler;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logout.handler.LogoutHandler;
import logout.handler.LogoutHandlerData;

public final class CgmDataFactoryModule extends Lambda<LogoutHandlerData> implements Function2<Scope, ParametersHolder, LogoutHandlerData> {
    public static final CgmDataFactoryModule INSTANCE = new CgmDataFactoryModule(2);

    public CgmDataFactoryModule(int arity) {
        super(arity);
    }

    @Override
    public final LogoutHandlerData invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so if definitions are missing, the device
        // registrar's is reported first.
        return new LogoutHandlerData((DeviceRegistrar) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceRegistrar.class), null, null), (LogoutHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(LogoutHandler.class), null, null), (TimerHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(TimerHandler.class), null, null));
    }
}
