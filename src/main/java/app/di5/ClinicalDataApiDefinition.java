/*
 * Produces the ClinicalDataApi client from the Retrofit instance registered under the common named
 * qualifier, resolving that Retrofit from the Koin scope on each invocation.
 */
package app.di5;

import app.network.clinicaldata.ClinicalDataApi;
import onboarding.ModuleDsl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ClinicalDataApiDefinition extends Lambda implements Function2 {
    public static final ClinicalDataApiDefinition INSTANCE = new ClinicalDataApiDefinition(2);

    public ClinicalDataApiDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        // Both null checks run before any lookup, so a null scope or parameters argument fails
        // with the parameter name in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        StringQualifier qualifier = ModuleDsl.named("mulesoft_retrofit");
        // Only a proxy is created here; no network call happens until one of the interface's
        // methods is invoked.
        return (ClinicalDataApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(ClinicalDataApi.class);
    }
}
