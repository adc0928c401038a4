/*
 * Koin factory that constructs a LogbookEntriesUseCase from six collaborators resolved from the
 * calling scope: ProfileHolder, GetCurrentTimeUseCase, GetBgUnitUseCase, ChartConfigProvider,
 * ItemHolder and ServiceHolder. Java evaluates the arguments left to right, so the lookups happen
 * in that order, each by class with no qualifier or parameters.
 */
package app.di3;

import chart.settings.ChartConfigProvider;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import logbook.LogbookEntriesUseCase;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import gd.GetBgUnitUseCase;
import usecases.GetCurrentTimeUseCase;
import app.presentation2.ItemHolder;
import app.presentation2.ProfileHolder;
import app.util.ServiceHolder;

public final class LogbookEntriesUseCaseDefinition extends Lambda implements Function2 {
    public LogbookEntriesUseCaseDefinition(int i) {
        super(i);
    }

    public static final LogbookEntriesUseCaseDefinition INSTANCE = new LogbookEntriesUseCaseDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$factory = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // A new use case is returned on every call. Nothing here caches it, so each consumer that
        // resolves it through this definition gets its own instance.
        return new LogbookEntriesUseCase((ProfileHolder) $this$factory.get(factory.getOrCreateKotlinClass(ProfileHolder.class), null, null), (GetCurrentTimeUseCase) $this$factory.get(factory.getOrCreateKotlinClass(GetCurrentTimeUseCase.class), null, null), (GetBgUnitUseCase) $this$factory.get(factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null, null), (ChartConfigProvider) $this$factory.get(factory.getOrCreateKotlinClass(ChartConfigProvider.class), null, null), (ItemHolder) $this$factory.get(factory.getOrCreateKotlinClass(ItemHolder.class), null, null), (ServiceHolder) $this$factory.get(factory.getOrCreateKotlinClass(ServiceHolder.class), null, null));
    }

}
