/*
 * Creates a new ShortTermHypoApiDelegate around the ShortTermHypoRemoteApi resolved from the Koin
 * scope.
 */
package app.di5;

import app.shorthypo.ShortTermHypoApiDelegate;
import app.shorthypo.ShortTermHypoRemoteApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ShortTermHypoDelegateDefinition extends Lambda implements Function2 {
    public static final ShortTermHypoDelegateDefinition INSTANCE = new ShortTermHypoDelegateDefinition(2);

    public ShortTermHypoDelegateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        // The null check message names the receiver; a null scope fails here before any lookup
        // runs.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The remote API is looked up with no qualifier, so it must be registered without one or
        // Koin throws.
        return new ShortTermHypoApiDelegate((ShortTermHypoRemoteApi) scope.get(Reflection.getOrCreateKotlinClass(ShortTermHypoRemoteApi.class), null, null));
    }
}
