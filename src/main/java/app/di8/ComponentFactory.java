/*
 * Koin definition lambda for the UnitAction binding: it ignores its parameters, resolves the
 * scope's IntroductionStore and wraps it in a new ToggleAction on each call.
 */
package app.di8;

import app.action.ToggleAction;
import app.intro.IntroductionStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;

/**
 * Factory definition that creates a ToggleAction from the scope's IntroductionStore.
 */
public final class ComponentFactory extends Lambda implements Function2 {
    public static final ComponentFactory INSTANCE = new ComponentFactory(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves by class alone, with no qualifier and no parameters; the Koin lookup fails if
        // IntroductionStore has no definition reachable from this scope.
        return new ToggleAction((IntroductionStore) scope.get(Reflection.getOrCreateKotlinClass(IntroductionStore.class), null, null));
    }

    public ComponentFactory(int i) {
        super(i);
    }
}
