/*
 * Creates a PreferenceSource from the DeviceApi resolved out of the Koin scope given to invoke.
 */
package app.di6;

import config.PreferenceSource;
import app.network.api.DeviceApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryK extends Lambda implements Function2 {
    public static final SingleDependencyFactoryK instance = new SingleDependencyFactoryK(2);

    public SingleDependencyFactoryK(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DeviceApi type key comes from the app.network.api import. Koin looks it up with a
        // null qualifier and null parameters and throws if it finds no definition, in which case
        // no PreferenceSource is made.
        return new PreferenceSource((DeviceApi) factory.get(Reflection.getOrCreateKotlinClass(DeviceApi.class), null, null));
    }
}
