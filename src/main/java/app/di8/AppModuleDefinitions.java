/*
 * Builds the Koin module's contents. Invoked with a Module receiver, it creates four
 * BeanDefinitions, each pairing a class with the singleton lambda that constructs it, and passes
 * each one with the module to r_2.d. All four share the root-scope qualifier, Kind.Factory, no
 * name qualifier and an empty secondary-type list, so each is looked up by its primary class
 * alone. The lambdas chain through the scope: CarefulViewModel needs SourceHolder, which needs
 * UnitAction, which needs IntroductionStore.
 */
package app.di8;

import androidx.activity.r_2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import com.lanvotor.glucolytics.feature.introduction.warning.CarefulViewModel;

import kotlin.Unit;

import app.action2.UnitAction;
import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel;
import app.holder4.SourceHolder;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import app.functions.Function1;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

/**
 * Declares the module's factory and view model definitions in the root scope.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {
    /**
     * The 1 given to Lambda matches invoke's single parameter, the Module.
     */
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions(1);

    @Override
    public final Object invoke(Object o) {
        Module $this$module = (Module) o;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ComponentFactory componentFactory = ComponentFactory.INSTANCE;
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Every definition below shares Kind.Factory, under which Koin creates a new instance for
        // each lookup, view models included.
        Kind kind = Kind.Factory;
        // UnitAction lookups are answered by ComponentFactory, which returns a ToggleAction.
        r_2.d(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UnitAction.class), null, componentFactory, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PagerViewModel.class), null, viewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SourceHolder.class), null, serviceFactory, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        WarningViewModelFactory warningViewModelFactory = WarningViewModelFactory.INSTANCE;
        r_2.d(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CarefulViewModel.class), null, warningViewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList()), $this$module);
        return Unit.INSTANCE;
    }

    public AppModuleDefinitions(int i) {
        super(i);
    }
}
