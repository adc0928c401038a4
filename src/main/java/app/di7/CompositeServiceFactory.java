/*
 * Builds a DeviceRegistrar for Koin whenever the module's factory definition for that type is
 * requested. The scope argument supplies each dependency through get with no qualifier and no
 * parameters. The ParametersHolder is checked but not otherwise read. One shared instance lives in
 * the static field and is registered by ModuleConfigurator.
 */
package app.di7;

import app.analytics.AnalyticsTracker;
import config.BuildConfigProvider;
import app.functions.BinaryFunction;
import app.notifications3.DeviceRegistrar;
import app.notifications3.FirebaseDataSourceHolder;
import app.notifications3.NotificationPermissionChecker;
import app.sync6.SessionSource;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class CompositeServiceFactory extends Lambda implements BinaryFunction {
    public static final CompositeServiceFactory instance = new CompositeServiceFactory(2);

    public CompositeServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every definition in ModuleConfigurator is a factory, so one call here also builds a new
        // FirebaseDataSourceHolder, PairAggregate and NotificationPermissionChecker.
        // BuildConfigProvider and AnalyticsTracker are not registered there, so get fails unless
        // the scope can resolve them from another definition.
        return new DeviceRegistrar((BuildConfigProvider) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (FirebaseDataSourceHolder) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(FirebaseDataSourceHolder.class), null, null), (SessionSource) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(SessionSource.class), null, null), (NotificationPermissionChecker) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(NotificationPermissionChecker.class), null, null), (AnalyticsTracker) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
