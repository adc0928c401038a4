/*
 * A Koin definition lambda that resolves the default CombinedDataApi and builds a new
 * CombinedDataRepository on it each time it is invoked.
 */
package app.di5;

import app.sync5.CombinedDataApi;
import combineddatadomain.CombinedDataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/** The factory of the {@link CombinedDataRepository}. */
public final class CombinedDataRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The registered instance, taking two arguments: the scope and the parameters.
     */
    public static final CombinedDataRepositoryDefinition INSTANCE = new CombinedDataRepositoryDefinition(2);

    public CombinedDataRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        // Null arguments throw here. The parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is an unqualified lookup, so a missing CombinedDataApi definition makes Koin throw.
        return new CombinedDataRepository((CombinedDataApi) scope.get(Reflection.getOrCreateKotlinClass(CombinedDataApi.class), null, null));
    }
}
