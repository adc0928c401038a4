/*
 * Koin definition lambda that returns a new config.BuildConfigProvider whenever Koin calls it.
 * ServiceModule registers it with Kind.Singleton, so Koin keeps the instance it returns and reuses
 * it.
 */
package di.modules;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.Function2;

import rl.Intrinsics;
import rl.Lambda;

public final class NewInstanceFactory extends Lambda implements Function2 {

    public static final NewInstanceFactory instance = new NewInstanceFactory(2);

    public NewInstanceFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope $this$single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new config.BuildConfigProvider();
    }
}
