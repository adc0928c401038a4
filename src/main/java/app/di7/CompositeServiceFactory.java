package app.di7;

import app.analytics.AnalyticsTracker;
import app.config.BuildConfigProvider;
import app.functions.BinaryFunction;
import app.notifications3.DeviceRegistrar;
import app.notifications3.FirebaseDataSourceHolder;
import app.notifications3.NotificationPermissionChecker;
import app.sync6.SessionSource;

import parameters.DefinitionParams;

import scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class CompositeServiceFactory extends Lambda implements BinaryFunction {
    public static final CompositeServiceFactory instance = new CompositeServiceFactory(2);

    public CompositeServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        DefinitionParams it = (DefinitionParams) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceRegistrar((BuildConfigProvider) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null), (FirebaseDataSourceHolder) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(FirebaseDataSourceHolder.class), null), (SessionSource) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(SessionSource.class), null), (NotificationPermissionChecker) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(NotificationPermissionChecker.class), null), (AnalyticsTracker) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
