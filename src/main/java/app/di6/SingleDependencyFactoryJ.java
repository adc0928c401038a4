/*
 * Builds a PatternsStoreHolder from the NotificationState that the given Koin scope supplies for a
 * lookup with no qualifier.
 */
package app.di6;

import app.patterns.request.PatternsStoreHolder;
import app.storage4.NotificationState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryJ extends Lambda implements Function2 {
    public static final SingleDependencyFactoryJ instance = new SingleDependencyFactoryJ(2);

    public SingleDependencyFactoryJ(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // Checking both arguments first makes a null scope fail here, with the parameter name in
        // the message, rather than inside the lookup below.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // get throws if no NotificationState definition exists.
        return new PatternsStoreHolder((NotificationState) factory.get(Reflection.getOrCreateKotlinClass(NotificationState.class), null, null));
    }
}
