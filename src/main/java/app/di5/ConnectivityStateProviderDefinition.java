/*
 * Builds an AndroidConnectivityStateProvider from the Android Context and the AnalyticsTracker,
 * both resolved from the Koin scope without qualifiers.
 */
package app.di5;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.dashboard.network.AndroidConnectivityStateProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConnectivityStateProviderDefinition extends Lambda implements Function2 {
    public static final ConnectivityStateProviderDefinition INSTANCE = new ConnectivityStateProviderDefinition(2);

    public ConnectivityStateProviderDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved like any other Koin definition, so the container must hold one or
        // Koin throws. The constructor takes Context first, then AnalyticsTracker.
        return new AndroidConnectivityStateProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
