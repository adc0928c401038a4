/*
 * Fills the application's Koin module with seven factory definitions, each pairing a notification
 * or sync type with the shared lambda that builds it. Several factories resolve types registered
 * here, so the definitions form one graph: DeviceRegistrar needs FirebaseDataSourceHolder,
 * SessionSource and NotificationPermissionChecker, and NotificationDispatcher needs
 * NotificationHelper. No factory runs during registration; each runs only when its type is
 * requested.
 */
package app.di7;

import androidx.activity.FactoryDefinitions;

import app.functions.UnaryFunction;
import app.notifications3.DeviceRegistrar;
import app.notifications3.FirebaseDataSourceHolder;
import app.notifications3.NotificationDispatcher;
import app.notifications3.NotificationHelper;
import app.notifications3.NotificationPermissionChecker;
import app.sync.api.SyncApi;
import app.sync6.SessionSource;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import registry.Qualifiers;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class ModuleConfigurator extends Lambda implements UnaryFunction {
    public static final ModuleConfigurator instance = new ModuleConfigurator(1);

    public ModuleConfigurator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ContextServiceFactory contextServiceFactory = ContextServiceFactory.instance;
        // All seven definitions share this one scope qualifier.
        Qualifier rootQualifier = Qualifiers.root;
        // Kind.Factory makes Koin call the lambda on every request, so none of these types is
        // cached: two gets of SessionSource yield two separate PairAggregate objects.
        Kind kind = Kind.Factory;
        // The null qualifier leaves the definition unnamed, and the empty list adds no secondary
        // types, so it answers only requests for NotificationPermissionChecker itself.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(NotificationPermissionChecker.class), null, contextServiceFactory, kind, kotlin.collections.CollectionsKt.emptyList());
        FactoryDefinitions.register(beanDefinition, $this$module);
        // SyncApi requests are served by a FirebaseTokenManager from TokenManagerFactory, and that
        // is what PairServiceFactory receives for its SyncApi argument.
        FactoryDefinitions.register(new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(SyncApi.class), null, TokenManagerFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        FactoryDefinitions.register(new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(SessionSource.class), null, PairServiceFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        FactoryDefinitions.register(new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(DeviceRegistrar.class), null, CompositeServiceFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        FactoryDefinitions.register(new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(FirebaseDataSourceHolder.class), null, TripleServiceFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        FactoryDefinitions.register(new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(NotificationHelper.class), null, ServiceAggregateFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        FactoryDefinitions.register(new BeanDefinition(rootQualifier, Reflection.factory.getOrCreateKotlinClass(NotificationDispatcher.class), null, ContextedServiceFactory.instance, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        // Returns Unit because the lambda's only effect is the registrations above.
        return Unit.INSTANCE;
    }
}
