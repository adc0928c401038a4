/*
 * Produces the SyvaDorApi client, which SyvaDorApiDelegate wraps, from the Retrofit instance under
 * the common named qualifier.
 */
package app.di5;

import app.cgm2.SyvaDorApi;
import onboarding.ModuleDsl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class SyvaDorApiDefinition extends Lambda implements Function2 {
    public static final SyvaDorApiDefinition INSTANCE = new SyvaDorApiDefinition(2);

    public SyvaDorApiDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier selects the Retrofit registration used; without it Koin would look for an
        // unqualified Retrofit instead.
        StringQualifier qualifier = ModuleDsl.named("mulesoft_retrofit");
        // Retrofit.create throws IllegalArgumentException if the class passed is not an interface.
        return (SyvaDorApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(SyvaDorApi.class);
    }
}
