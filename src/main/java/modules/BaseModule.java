package modules;

import app.di5.ConnectivityStateProviderDefinition;
import app.di5.EventBusDefinition;
import app.flow.StateSource;
import app.flow.EventBus;
import dsl.ModuleDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/** The base module: the session's event bus and the connectivity state (app.di5's EventBusDefinition and ConnectivityStateProviderDefinition, which no module held). */
public final class BaseModule {

    public static final Module module = ModuleDsl.module((Function1<Module, Unit>) module -> {
        androidx.activity.r_2.c(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null,
                EventBusDefinition.instance, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        androidx.activity.r_2.c(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateSource.class), null,
                ConnectivityStateProviderDefinition.INSTANCE, Kind.Singleton, kotlin.collections.CollectionsKt.emptyList()), module);
        return Unit.INSTANCE;
    });
}
