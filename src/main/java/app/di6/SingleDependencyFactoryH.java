/*
 * Creates a PatternsMetaHolder on top of the NotificationState resolved from the Koin scope passed
 * to invoke.
 */
package app.di6;

import app.patterns.request.PatternsMetaHolder;
import app.storage4.NotificationState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleDependencyFactoryH extends Lambda implements Function2 {
    public static final SingleDependencyFactoryH instance = new SingleDependencyFactoryH(2);

    public SingleDependencyFactoryH(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by class only: qualifier and parameters are null, so Koin uses the default
        // NotificationState definition and throws if there is none. A failure here means no holder
        // is returned.
        return new PatternsMetaHolder((NotificationState) factory.get(Reflection.getOrCreateKotlinClass(NotificationState.class), null, null));
    }
}
