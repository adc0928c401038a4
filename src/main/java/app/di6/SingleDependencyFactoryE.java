/*
 * Creates an ApiServiceHolder around the PairingTimestampStore resolved from the Koin scope, after
 * null-checking the scope and the parameters holder.
 */
package app.di6;

import app.patterns.request.ApiServiceHolder;
import app.storage4.PairingTimestampStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryE extends Lambda implements Function2 {
    public static final SingleDependencyFactoryE instance = new SingleDependencyFactoryE(2);

    public SingleDependencyFactoryE(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin keys the lookup on the class object from Reflection.getOrCreateKotlinClass. The
        // import of PairingTimestampStore from app.storage4 therefore fixes which type is
        // requested.
        return new ApiServiceHolder((PairingTimestampStore) factory.get(Reflection.getOrCreateKotlinClass(PairingTimestampStore.class), null, null));
    }
}
