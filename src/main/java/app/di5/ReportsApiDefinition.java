/*
 * A Koin definition lambda that resolves the named Retrofit from the scope and generates the
 * ReportsApi implementation from that interface. It is stateless, so the single INSTANCE can be
 * invoked for every resolution; the definition parameters are null-checked and otherwise ignored.
 */
package app.di5;

import app.reports.ReportsApi;
import onboarding.ModuleDsl;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The single that creates the reports API (submit a PDF report, fetch it) on the mulesoft Retrofit. */
public final class ReportsApiDefinition extends Lambda implements Function2 {
    public static final ReportsApiDefinition INSTANCE = new ReportsApiDefinition(2);

    public ReportsApiDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the same qualifier as DeviceRequestApiDefinition, so both APIs are generated from
        // one Retrofit definition.
        return (ReportsApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), ModuleDsl.named("mulesoft_retrofit"), null)).create(ReportsApi.class);
    }
}
