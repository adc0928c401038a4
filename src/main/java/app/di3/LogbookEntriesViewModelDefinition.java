/*
 * Koin viewModel definition that creates a LogbookEntriesViewModel from a LogbookEntriesUseCase, a
 * ResourceStrings, a BuildConfigProvider and a ServiceLocator, each resolved from the calling
 * scope by class in that order. The use case comes from whatever definition the scope holds for
 * it, such as LogbookEntriesUseCaseDefinition, which in turn resolves six more dependencies.
 */
package app.di3;

import config.BuildConfigProvider;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import logbook.LogbookEntriesUseCase;
import logbook.LogbookEntriesViewModel;
import app.functions.Function2;
import app.resources.ResourceStrings;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.services.ServiceLocator;

public final class LogbookEntriesViewModelDefinition extends Lambda implements Function2 {
    public LogbookEntriesViewModelDefinition(int i) {
        super(i);
    }

    public static final LogbookEntriesViewModelDefinition INSTANCE = new LogbookEntriesViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object obj) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder definitionParams = (ParametersHolder) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(definitionParams, "it");

        ReflectionFactory factory = Reflection.factory;
        // Building this view model can therefore pull in the whole use-case graph. A missing
        // definition anywhere in that graph makes this call fail before the constructor runs.
        return new LogbookEntriesViewModel((LogbookEntriesUseCase) $this$viewModel.get(factory.getOrCreateKotlinClass(LogbookEntriesUseCase.class), null, null), (ResourceStrings) $this$viewModel.get(factory.getOrCreateKotlinClass(ResourceStrings.class), null, null), (BuildConfigProvider) $this$viewModel.get(factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (ServiceLocator) $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }
}
