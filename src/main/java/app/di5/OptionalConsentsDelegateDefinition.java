/*
 * Creates a new OptionalConsentsDelegate around the ConsentsApi resolved from the Koin scope.
 */
package app.di5;

import app.consent.ConsentsApi;
import app.consent.OptionalConsentsDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class OptionalConsentsDelegateDefinition extends Lambda implements Function2 {
    public static final OptionalConsentsDelegateDefinition INSTANCE = new OptionalConsentsDelegateDefinition(2);

    public OptionalConsentsDelegateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // A receiver that is not a Koin Scope fails this cast with a ClassCastException.
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no ConsentsApi definition exists, Koin throws here at resolution time rather than
        // when the delegate is first used.
        return new OptionalConsentsDelegate((ConsentsApi) scope.get(Reflection.getOrCreateKotlinClass(ConsentsApi.class), null, null));
    }
}
