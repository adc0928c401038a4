/*
 * A Koin definition lambda that resolves the default ClinicalDataApi and builds a new
 * ClinicalDataRepository on it whenever it is invoked.
 */
package app.di5;

import app.network.clinicaldata.ClinicalDataApi;
import clinicaldatadomain.ClinicalDataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The factory of the {@link ClinicalDataRepository}. */
public final class ClinicalDataRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The single registered instance, with an arity of 2 for the scope and the parameters.
     */
    public static final ClinicalDataRepositoryDefinition INSTANCE = new ClinicalDataRepositoryDefinition(2);

    public ClinicalDataRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        // The parameters argument is only null-checked, never cast or read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no qualifier, this lookup fails if no unnamed ClinicalDataApi definition exists.
        return new ClinicalDataRepository((ClinicalDataApi) scope.get(Reflection.getOrCreateKotlinClass(ClinicalDataApi.class), null, null));
    }
}
