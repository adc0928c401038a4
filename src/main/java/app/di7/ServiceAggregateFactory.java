/*
 * Builds the NotificationHelper that ModuleConfigurator registers, in two stages. First it
 * assembles a NotificationDataSourceHolderData from five stores and repositories taken from the
 * Koin scope. It then passes that holder, with a ServiceLocator and an AnalyticsTracker, to the
 * helper's constructor. None of these seven lookups targets a type this module defines, and the
 * request parameters are not read.
 */
package app.di7;

import app.analytics.AnalyticsTracker;
import app.fhir.ResourceStore;
import app.functions.BinaryFunction;
import app.notifications3.NotificationDataSourceHolderData;
import app.notifications3.NotificationHelper;
import app.patterns.store.PatternRepository;
import app.services.ServiceLocator;
import app.storage3.RecordDao;
import app.store.ThresholdStore;
import app.store.UserPrefs;

import app.time.SystemClock;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class ServiceAggregateFactory extends Lambda implements BinaryFunction {
    public static final ServiceAggregateFactory instance = new ServiceAggregateFactory(2);

    public ServiceAggregateFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The holder is created with new rather than through the scope, so it is never shared:
        // each NotificationHelper, and each NotificationDispatcher built over one, owns a separate
        // holder.
        NotificationDataSourceHolderData notificationDataSourceHolder = new NotificationDataSourceHolderData((ThresholdStore) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(ThresholdStore.class), null, null), (RecordDao) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(RecordDao.class), null, null), (UserPrefs) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(UserPrefs.class), null, null), (ResourceStore) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(ResourceStore.class), null, null), (PatternRepository) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(PatternRepository.class), null, null));
        // The clock singleton is read here but its value is not used.
        SystemClock clock = SystemClock.INSTANCE;
        // Arguments are evaluated left to right, so the ServiceLocator lookup runs before the
        // AnalyticsTracker lookup. If either lookup fails, the holder already built is discarded.
        return new NotificationHelper(notificationDataSourceHolder, (ServiceLocator) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(ServiceLocator.class), null, null), (AnalyticsTracker) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
