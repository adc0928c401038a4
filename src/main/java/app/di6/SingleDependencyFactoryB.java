/*
 * Produces a ResourceHelper from the ResourceOwner found in the Koin scope. invoke first casts its
 * two untyped arguments to Scope and ParametersHolder.
 */
package app.di6;

import app.resources.ResourceOwner;
import app.util.ResourceHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryB extends Lambda implements Function2 {
    public static final SingleDependencyFactoryB instance = new SingleDependencyFactoryB(2);

    public SingleDependencyFactoryB(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // These casts throw ClassCastException if the caller passes other types. invoke is
        // declared on raw Function2, so the compiler cannot check them.
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ResourceHelper((ResourceOwner) factory.get(Reflection.getOrCreateKotlinClass(ResourceOwner.class), null, null));
    }
}
