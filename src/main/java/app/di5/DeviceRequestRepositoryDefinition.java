/*
 * A Koin definition lambda that builds a new DeviceRequestRepository around the DeviceRequestApi
 * resolved from the same scope, with no qualifier and no parameters. The repository does not
 * create its API; it gets whichever DeviceRequestApi definition is registered unqualified, such as
 * the one DeviceRequestApiDefinition generates.
 */
package app.di5;

import app.notifications.DeviceRequestApi;
import devicesdomain.DeviceRequestRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The factory of the {@link DeviceRequestRepository}. */
public final class DeviceRequestRepositoryDefinition extends Lambda implements Function2 {
    public static final DeviceRequestRepositoryDefinition INSTANCE = new DeviceRequestRepositoryDefinition(2);

    public DeviceRequestRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call constructs a fresh repository; only the API it wraps comes from the scope.
        return new DeviceRequestRepository((DeviceRequestApi) scope.get(Reflection.getOrCreateKotlinClass(DeviceRequestApi.class), null, null));
    }
}
