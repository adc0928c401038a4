/*
 * Koin viewModel definition that creates a PatternsTabViewModel from a PatternsTabUseCaseHolder, a
 * ResourceStrings and a ServiceLocator, each resolved from the calling scope by class without
 * qualifier or parameters.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import patterns.tabs.PatternsTabUseCaseHolder;
import patterns.tabs.PatternsTabViewModel;
import app.functions.Function2;
import app.resources.ResourceStrings;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.services.ServiceLocator;
import app.time.SystemClock;

public final class ReportViewModelDefinition extends Lambda implements Function2 {
    public ReportViewModelDefinition(int i) {
        super(i);
    }


    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // The lookups run in the order holder, strings, locator, which matches the constructor's
        // argument order. The first missing definition stops the build.
        PatternsTabUseCaseHolder useCaseHolder = (PatternsTabUseCaseHolder) $this$viewModel.get(factory.getOrCreateKotlinClass(PatternsTabUseCaseHolder.class), null, null);
        SystemClock clock = SystemClock.INSTANCE;
        ResourceStrings resourceStrings = (ResourceStrings) $this$viewModel.get(factory.getOrCreateKotlinClass(ResourceStrings.class), null, null);
        ServiceLocator serviceLocator = (ServiceLocator) $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null);
        // A new view model is returned on each call. Whether the three dependencies are shared
        // depends only on how each is declared in its own module.
        return new PatternsTabViewModel(useCaseHolder, resourceStrings, serviceLocator);
    }

}
