package app.di3;

import chart.settings.ChartConfigProvider;
import gq.ParametersHolder;
import jq.Scope;
import logbook.LogbookEntriesUseCase;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import usecases.GetBgUnitUseCase;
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
        return new LogbookEntriesUseCase((ProfileHolder) $this$factory.a(null, factory.getOrCreateKotlinClass(ProfileHolder.class), null), (GetCurrentTimeUseCase) $this$factory.a(null, factory.getOrCreateKotlinClass(GetCurrentTimeUseCase.class), null), (GetBgUnitUseCase) $this$factory.a(null, factory.getOrCreateKotlinClass(GetBgUnitUseCase.class), null), (ChartConfigProvider) $this$factory.a(null, factory.getOrCreateKotlinClass(ChartConfigProvider.class), null), (ItemHolder) $this$factory.a(null, factory.getOrCreateKotlinClass(ItemHolder.class), null), (ServiceHolder) $this$factory.a(null, factory.getOrCreateKotlinClass(ServiceHolder.class), null));
    }

}
