/*
 * Produces the ClinicalReportApi client from a Retrofit instance registered under a different
 * qualifier from the one most API definitions in this package use.
 */
package app.di5;

import app.reports.network.ClinicalReportApi;
import onboarding.ModuleDsl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ClinicalReportApiDefinition extends Lambda implements Function2 {
    public static final ClinicalReportApiDefinition INSTANCE = new ClinicalReportApiDefinition(2);

    public ClinicalReportApiDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This name ends in without_secret, so the clinical report calls go through their own
        // Retrofit registration; using the common name instead would send them through the other
        // Retrofit setup.
        StringQualifier qualifier = ModuleDsl.named("mulesoft_retrofit_without_secret");
        // Retrofit.create throws IllegalArgumentException if the class passed is not an interface.
        return (ClinicalReportApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(ClinicalReportApi.class);
    }
}
