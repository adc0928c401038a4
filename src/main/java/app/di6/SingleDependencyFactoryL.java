/*
 * Returns a new ObservationRepositoryHolder built on the LastRequestTimestampStore that the
 * supplied Koin scope resolves by class.
 */
package app.di6;

import app.glucose.ObservationRepositoryHolder;
import app.storage.LastRequestTimestampStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryL extends Lambda implements Function2 {
    public static final SingleDependencyFactoryL instance = new SingleDependencyFactoryL(2);

    public SingleDependencyFactoryL(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The first argument must be the Koin scope and the second the parameters holder. The
        // casts throw ClassCastException on any other types.
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default LastRequestTimestampStore binding. get throws if it is missing.
        return new ObservationRepositoryHolder((LastRequestTimestampStore) factory.get(Reflection.getOrCreateKotlinClass(LastRequestTimestampStore.class), null, null));
    }
}
