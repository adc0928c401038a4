/*
 * A Koin definition lambda: from the resolving Scope it looks up the Retrofit registered under a
 * named qualifier and has Retrofit generate the DeviceRequestApi implementation from the
 * interface. The shared INSTANCE holds no state, so one object serves every resolution, and the
 * definition parameters are checked for null but never read.
 */
package app.di5;

import app.notifications.DeviceRequestApi;
import onboarding.ModuleDsl;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The single that creates the push-device registration API on the mulesoft Retrofit. */
public final class DeviceRequestApiDefinition extends Lambda implements Function2 {
    public static final DeviceRequestApiDefinition INSTANCE = new DeviceRequestApiDefinition(2);

    public DeviceRequestApiDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no Retrofit is registered under that qualifier, scope.get throws and no API is
        // created.
        return (DeviceRequestApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), ModuleDsl.named("mulesoft_retrofit"), null)).create(DeviceRequestApi.class);
    }
}
