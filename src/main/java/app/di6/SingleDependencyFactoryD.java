/*
 * Builds a ServiceHolder from the UserPrefs instance that the given Koin scope resolves by class.
 * Nothing else is read.
 */
package app.di6;

import app.clinical2.ServiceHolder;
import app.store.UserPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryD extends Lambda implements Function2 {
    public static final SingleDependencyFactoryD instance = new SingleDependencyFactoryD(2);

    public SingleDependencyFactoryD(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whether ServiceHolder shares a UserPrefs with other consumers depends on how UserPrefs
        // is bound, not on this lookup. The lookup only asks the scope for the default definition
        // of that class.
        return new ServiceHolder((UserPrefs) factory.get(Reflection.getOrCreateKotlinClass(UserPrefs.class), null, null));
    }
}
