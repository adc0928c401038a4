/*
 * Koin definition lambda for CarefulViewModel: it resolves a SourceHolder and a ServiceLocator
 * from the calling scope, ignores the resolve-time parameters, and passes both to the
 * CarefulViewModel constructor.
 */
package app.di8;

import app.holder4.SourceHolder;
import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.introduction.warning.CarefulViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

/**
 * View model definition that creates a WarningViewModel from dependencies of the scope.
 */
public final class WarningViewModelFactory extends Lambda implements Function2 {
    public static final WarningViewModelFactory INSTANCE = new WarningViewModelFactory(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // SourceHolder is resolved first, through ServiceFactory and ComponentFactory, so a
        // missing IntroductionStore fails here before ServiceLocator is looked up.
        return new CarefulViewModel((SourceHolder) scope.get(Reflection.getOrCreateKotlinClass(SourceHolder.class), null, null), (ServiceLocator) scope.get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null));
    }

    public WarningViewModelFactory(int i) {
        super(i);
    }
}
