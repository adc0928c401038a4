/*
 * Builds an OkHttpClient through HttpClientFactory with the same config, AuthorizationInterceptor
 * and scope Interceptor as SessionRepositoryDefinition, but passes a new RequestRebuildInterceptor
 * where that definition passes a ClientCredentialsInterceptor.
 */
package app.di5;

import app.analytics.AnalyticsTracker;
import app.dashboard.network.AuthorizationInterceptor;
import app.flow.EventBus;
import app.store.SettingsStore;
import auth.token.TokenHandler;
import config.BuildConfigProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

public final class SessionRepositoryFallbackDefinition extends Lambda implements Function2 {
    public static final SessionRepositoryFallbackDefinition INSTANCE = new SessionRepositoryFallbackDefinition(2);

    public SessionRepositoryFallbackDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The module holder is read but its value is not used.
        Module module = NetworkModule.module;
        // RequestRebuildInterceptor takes no dependencies, so only the factory and
        // AuthorizationInterceptor read BuildConfigProvider here. AuthorizationInterceptor
        // receives SettingsStore, EventBus, TokenHandler, BuildConfigProvider and AnalyticsTracker
        // in that order; each comes from an unqualified lookup, and any missing definition makes
        // Koin throw before the client is built.
        return new HttpClientFactory((BuildConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), new AuthorizationInterceptor((SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (EventBus) scope.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null), (TokenHandler) scope.get(Reflection.getOrCreateKotlinClass(TokenHandler.class), null, null), (BuildConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)), new RequestRebuildInterceptor(), (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null)).createHttpClient();
    }
}
