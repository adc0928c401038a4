/*
 * Resolves the SettingsStore from the Koin scope without a qualifier and wraps it in a new
 * TokenStorage, so the storage reads and writes through that settings store. Both arguments are
 * null-checked first; the definition parameters are not read.
 */
package app.di5;

import app.store.SettingsStore;
import token.TokenStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The single that builds the {@link TokenStorage} (the network module names this definition HomeViewModel). */
public final class HomeViewModel extends Lambda implements Function2 {
    public static final HomeViewModel INSTANCE = new HomeViewModel(2);

    public HomeViewModel(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no SettingsStore is registered, scope.get throws and no TokenStorage is returned.
        return new TokenStorage((SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
    }
}
