/*
 * Builds a TokenRefresher from two unqualified scope lookups: the AuthApi that performs the
 * refresh call and the TokenStorage that HomeViewModel's lambda builds over the settings store.
 * Both arguments are null-checked before either lookup, and the definition parameters are never
 * read.
 */
package app.di5;

import app.network.auth.AuthApi;
import token.TokenRefresher;
import token.TokenStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The single that builds the {@link TokenRefresher}. */
public final class TokenRefresherDefinition extends Lambda implements Function2 {
    public static final TokenRefresherDefinition INSTANCE = new TokenRefresherDefinition(2);

    public TokenRefresherDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so a missing AuthApi fails before
        // TokenStorage is resolved.
        return new TokenRefresher((AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null), (TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null));
    }
}
