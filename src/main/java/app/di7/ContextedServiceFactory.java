/*
 * Creates a NotificationDispatcher each time Koin resolves that type from ModuleConfigurator's
 * module. It pulls its Context, NotificationHelper, AnalyticsTracker and ServiceLocator from the
 * scope, in that constructor order. Parameters passed with the request are not used.
 */
package app.di7;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.functions.BinaryFunction;
import app.notifications3.NotificationDispatcher;
import app.notifications3.NotificationHelper;
import app.services.ServiceLocator;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class ContextedServiceFactory extends Lambda implements BinaryFunction {
    public static final ContextedServiceFactory instance = new ContextedServiceFactory(2);

    public ContextedServiceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // NotificationHelper resolves through ServiceAggregateFactory, so each dispatcher gets its
        // own new helper and its own NotificationDataSourceHolderData. Context, AnalyticsTracker
        // and ServiceLocator are not registered in this module.
        return new NotificationDispatcher((Context) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null), (NotificationHelper) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(NotificationHelper.class), null, null), (AnalyticsTracker) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ServiceLocator) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
