/*
 * Creates a new RemoteSyncSource around the ClinicalDataApi resolved from the Koin scope.
 */
package app.di5;

import app.network.clinicaldata.ClinicalDataApi;
import app.network.clinicaldata.RemoteSyncSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RemoteSyncSourceDefinition extends Lambda implements Function2 {
    public static final RemoteSyncSourceDefinition INSTANCE = new RemoteSyncSourceDefinition(2);

    public RemoteSyncSourceDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // A receiver that is not a Koin Scope fails this cast with a ClassCastException.
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ClinicalDataApi comes from an unqualified lookup, so it must be registered without a
        // qualifier or Koin throws.
        return new RemoteSyncSource((ClinicalDataApi) scope.get(Reflection.getOrCreateKotlinClass(ClinicalDataApi.class), null, null));
    }
}
