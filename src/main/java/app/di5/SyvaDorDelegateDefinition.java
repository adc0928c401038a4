/*
 * Creates a new SyvaDorApiDelegate around the SyvaDorApi resolved from the Koin scope.
 */
package app.di5;

import app.cgm2.SyvaDorApi;
import app.cgm2.SyvaDorApiDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SyvaDorDelegateDefinition extends Lambda implements Function2 {
    public static final SyvaDorDelegateDefinition INSTANCE = new SyvaDorDelegateDefinition(2);

    public SyvaDorDelegateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The API is looked up with no qualifier, so it must be registered without one; Koin
        // throws otherwise, before the delegate exists.
        return new SyvaDorApiDelegate((SyvaDorApi) scope.get(Reflection.getOrCreateKotlinClass(SyvaDorApi.class), null, null));
    }
}
