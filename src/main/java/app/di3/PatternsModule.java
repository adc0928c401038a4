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

    /**
     * Registration order doesn't matter to Koin. The lambda must return Unit because it is typed
     * as Function1<Module, Unit>.
     */
    public static final Module module = ModuleDsl.module((kotlin.jvm.functions.Function1<Module, Unit>) module -> {
        // the patterns tab and its current and past lists
        factory(module, PatternsViewModel.class, PatternsViewModelDefinition.INSTANCE);
        // Definition object names often don't match the type they build. Callers resolve by the
        // class passed here, never by the definition's name.
        factory(module, RequestTimestampUseCase.class, RecommendationViewModelFactory.INSTANCE);
        factory(module, PatternsTabViewModel.class, ReportViewModelDefinition.INSTANCE);
        factory(module, PatternsTabUseCaseHolder.class, VelviVoViewModelFactory.INSTANCE);
        // the pattern details, their month tab and the shared pattern state (under both its names)
        factory(module, com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsViewModel.class, DetailViewModelDefinition.INSTANCE);
        factory(module, zenlavex.PatternDetailsUseCaseHolder.class, ReportViewModelFactory2.INSTANCE);
        factory(module, app.patterns.detail.PatternViewModel.class, ProfileViewModelFactory.INSTANCE);
        // PatternDayDetailsViewModel and PatternIntervalSharedViewModel use the same definition.
        // Both are factories, so each resolve makes a new object and nothing is shared between
        // them.
        factory(module, com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel.class, DetailDetailViewModelDefinition.INSTANCE);
        factory(module, com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.class, DetailDetailViewModelDefinition.INSTANCE);
        // the pattern focus
        factory(module, com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel.class, FocusViewModelDefinition.INSTANCE);
        factory(module, focus.async.FocusOnPatternUseCaseHolder.class, MetricsViewModelFactory.INSTANCE);
        // one day of a pattern, its logbook and a pattern's possible causes
        factory(module, patterns.daydetail.PatternDayViewModel.class, PatternDayViewModelDefinition.INSTANCE);
        factory(module, logbook.LogbookEntriesViewModel.class, LogbookEntriesViewModelDefinition.INSTANCE);
        factory(module, logbook.LogbookEntriesUseCase.class, LogbookEntriesUseCaseDefinition.INSTANCE);
        factory(module, usecase.ConfigUseCase.class, UseCaseFactory.INSTANCE);
        factory(module, app.fhirfilter.FhirIdItemsProvider.class, AdviceViewModelFactory.INSTANCE);
        // the pattern detection's introduction
        factory(module, com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel.class, DetectionIntroViewModelDefinition.INSTANCE);
        return Unit.INSTANCE;
    });

    /**
     * Every definition goes into the root scope with no qualifier and no secondary types, as
     * Kind.Factory, so each resolve builds a new instance.
     */
    private static void factory(Module module, Class<?> type, Function2 definition) {
        r_2.d(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(type),
                null, definition, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), module);
    }
}
