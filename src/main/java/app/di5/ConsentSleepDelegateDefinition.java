/*
 * Creates a new ConsentSleepDelegate around the ConsentsApi resolved from the Koin scope, the same
 * dependency ConsentDelegate and OptionalConsentsDelegate receive.
 */
package app.di5;

import app.consent.ConsentSleepDelegate;
import app.consent.ConsentsApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConsentSleepDelegateDefinition extends Lambda implements Function2 {
    public static final ConsentSleepDelegateDefinition INSTANCE = new ConsentSleepDelegateDefinition(2);

    public ConsentSleepDelegateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A fresh delegate is built on every invocation; the ConsentsApi passed in is whatever
        // instance Koin returns for that type.
        return new ConsentSleepDelegate((ConsentsApi) scope.get(Reflection.getOrCreateKotlinClass(ConsentsApi.class), null, null));
    }
}
