/*
 * Koin viewModel definition that builds a PatternsViewModel from a PatternsSource and a
 * ServiceLocator, both resolved from the calling scope by class alone, in that order.
 */
package app.di3;

import com.lanvotor.glucolytics.feature.patterns.presentation.PatternsViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import patternsource.PatternsSource;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.services.ServiceLocator;

public final class PatternsViewModelDefinition extends Lambda implements Function2 {
    public PatternsViewModelDefinition(int i) {
        super(i);
    }

    public static final PatternsViewModelDefinition INSTANCE = new PatternsViewModelDefinition(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;
        // The ParametersHolder is never read, so any parameters a caller passes when requesting
        // this view model do not reach it.
        return new PatternsViewModel((PatternsSource) $this$viewModel.get(factory.getOrCreateKotlinClass(PatternsSource.class), null, null), (ServiceLocator) $this$viewModel.get(factory.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }

}
