/*
 * Builds the dependency-injection module for the feature's setup, details and calculation screens.
 * A single static Koin module is created when the class is first loaded, from the
 * AppModuleDefinitions singleton. Invoking that lambda registers ten factory definitions, each
 * pairing a class key with one of the definition singletons in this package. Those definition
 * objects build the instances later, on demand, by pulling their own dependencies from the
 * requesting scope. The registrations here only decide which builder answers for which class.
 */
package app.di2;

import androidx.activity.r_2;

import app.functions.UnaryFunction;

import app.modules.ModuleBuilder;

import app.velvivo.details.RemainingMinutesHolder;
import app.velvivo.details.VelviVoDetailsProviderHolder;
import app.velvivo.details.VelviVoDetailsUseCaseHolder;

import app.velvivo.presentation.VelviVoCalculator;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel;
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel;
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;
import com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionViewModel;
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import kotlin.Unit;

import org.koin.core.module.Module;

import registry.Qualifiers;

import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;

public final class AppModuleKt {
    /**
     * Built once, from the definitions singleton, when AppModuleKt is first loaded. All users of
     * appModule share this one instance.
     */
    public static final Module appModule = ModuleBuilder.createModule(AppModuleDefinitions.instance);

    public static final class AppModuleDefinitions extends Lambda implements UnaryFunction {
        /**
         * Stateless singleton. The 1 passed to Lambda matches the single Module argument that
         * invoke takes.
         */
        public static final AppModuleDefinitions instance = new AppModuleDefinitions(1);

        public AppModuleDefinitions(int i) {
            super(i);
        }

        @Override // app.functions.UnaryFunction
        public final Object invoke(Object obj) {
            Module $this$module = (Module) obj;
            Intrinsics.f($this$module, "$this$module");
            // Every registration uses Kind.Factory, so Koin builds a fresh object on each
            // resolution, view models included. Each passes an empty secondary-type list, so it is
            // found only under its primary class. Definition class names do not follow the
            // registered type: here CalculationFactoryDefinition supplies
            // VelviVoSetupProviderHolder.
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoSetupProviderHolder.class), null, CalculationFactoryDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoDetailsUseCaseHolder.class), null, ReportFactoryDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoDetailsProviderHolder.class), null, ProcessorFactoryDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            // RemainingMinutesHolder is bound to StoreDefinition, which builds it with no
            // dependencies.
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(RemainingMinutesHolder.class), null, StoreDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoCalculator.class), null, ScheduleFactoryDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            // The five view-model entries depend on types registered above. Koin factories resolve
            // at lookup time, so registration order inside this block does not affect those
            // dependencies.
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoIntroductionViewModel.class), null, IntroductionViewModelDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoSetupViewModel.class), null, SetupViewModelDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoDetailsViewModel.class), null, DetailsViewModelDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            // CalculationInputViewModelDefinition supplies the navigation view model, while
            // CalculationViewModelDefinition on the next line supplies the calculation view model.
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoCalculationNavigationViewModel.class), null, CalculationInputViewModelDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            r_2.d(new BeanDefinition(Qualifiers.c, Reflection.a.b(VelviVoCalculationViewModel.class), null, CalculationViewModelDefinition.instance, Kind.Factory, kotlin.collections.CollectionsKt.emptyList()), $this$module);
            // Returns Unit, since the lambda's work is the registrations above.
            return Unit.INSTANCE;
        }
    }
}
