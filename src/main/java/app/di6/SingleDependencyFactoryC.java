/*
 * Returns a new PatternsRequestTimestamp built on the PairingTimestampStore resolved, with no
 * qualifier, from the supplied Koin scope.
 */
package app.di6;

import app.patterns.request.PatternsRequestTimestamp;
import app.storage4.PairingTimestampStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument Kotlin function object. instance is the shared copy, and the 2 handed to Lambda is
 * its arity.
 */
public final class SingleDependencyFactoryC extends Lambda implements Function2 {
    public static final SingleDependencyFactoryC instance = new SingleDependencyFactoryC(2);

    public SingleDependencyFactoryC(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // Both checks throw before the scope is touched.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PatternsRequestTimestamp((PairingTimestampStore) factory.get(Reflection.getOrCreateKotlinClass(PairingTimestampStore.class), null, null));
    }
}
