/*
 * Creates a FirebaseDataSourceHolder for ModuleConfigurator's factory definition from three scope
 * lookups: SettingsView, DeviceRequestApi and SettingsStore, passed in that order. The
 * ParametersHolder is only null-checked.
 */
package app.di7;

import app.functions.BinaryFunction;
import app.notifications.DeviceRequestApi;
import app.notifications3.FirebaseDataSourceHolder;
import app.settings2.SettingsView;
import app.store.SettingsStore;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class TripleServiceFactory extends Lambda implements BinaryFunction {
    public static final TripleServiceFactory instance = new TripleServiceFactory(2);

    public TripleServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // DeviceRegistrar's factory requests this type, so each DeviceRegistrar built by
        // CompositeServiceFactory triggers one run of this method and gets its own holder.
        return new FirebaseDataSourceHolder((SettingsView) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(SettingsView.class), null, null), (DeviceRequestApi) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(DeviceRequestApi.class), null, null), (SettingsStore) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(SettingsStore.class), null, null));
    }
}
