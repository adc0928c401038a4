/*
 * Creates a ProfileHolder from the UserPrefs resolved from the given Koin scope each time invoke
 * runs.
 */
package app.di6;

import app.presentation2.ProfileHolder;
import app.store.UserPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryO extends Lambda implements Function2 {
    public static final SingleDependencyFactoryO instance = new SingleDependencyFactoryO(2);

    public SingleDependencyFactoryO(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The same ProfileHolder class is requested by other definitions in this package:
        // PatternsUseCaseHolder, GraphValuesAuthUseCaseHolderData and SthpUseCaseHolderData. The
        // UserPrefs lookup takes the default binding and throws if it is missing.
        return new ProfileHolder((UserPrefs) factory.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null));
    }
}
