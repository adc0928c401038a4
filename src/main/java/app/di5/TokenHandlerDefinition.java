/*
 * Creates a new TokenHandler on each invocation; the Koin scope is null-checked but nothing is
 * resolved from it.
 */
package app.di5;

import auth.token.TokenHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.time.SystemClock;

public final class TokenHandlerDefinition extends Lambda implements Function2 {
    public static final TokenHandlerDefinition INSTANCE = new TokenHandlerDefinition(2);

    public TokenHandlerDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        SystemClock systemClock = SystemClock.INSTANCE;
        // The definition keeps no instance of its own, so whether callers share one TokenHandler
        // depends on how Koin registers it.
        return new TokenHandler();
    }
}
