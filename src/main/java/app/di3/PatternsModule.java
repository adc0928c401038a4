package app.di3;

import androidx.activity.r_2;

import com.lanvotor.glucolytics.feature.patterns.presentation.PatternsViewModel;

import dsl.ModuleDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import patterns.tabs.PatternsTabUseCaseHolder;
import patterns.tabs.PatternsTabViewModel;
import ui.RequestTimestampUseCase;

/**
 * The patterns module of the app's module list: the app.di3 definitions of the patterns screens
 * (the patterns tab, its current and past lists, pattern details, one day, the logbook).
 */
public final class PatternsModule {

    public static final Module module = ModuleDsl.module((kotlin.jvm.functions.Function1<Module, Unit>) module -> {
        // the patterns tab and its current and past lists
        factory(module, PatternsViewModel.class, PatternsViewModelDefinition.INSTANCE);
        factory(module, RequestTimestampUseCase.class, RecommendationViewModelFactory.INSTANCE);
        factory(module, PatternsTabViewModel.class, ReportViewModelDefinition.INSTANCE);
        factory(module, PatternsTabUseCaseHolder.class, VelviVoViewModelFactory.INSTANCE);
        return Unit.INSTANCE;
    });

    private static void factory(Module module, Class<?> type, Function2 definition) {
        r_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type),
                null, definition, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), module);
    }
}
