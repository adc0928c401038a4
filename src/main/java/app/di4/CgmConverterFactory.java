/*
 * Builds a RealmRepository from a RealmProvider, a RealmMapper and an AnalyticsTracker, all
 * resolved from the Scope handed to invoke and passed in that order.
 */
package app.di4;

import org.koin.core.parameter.ParametersHolder;
import app.analytics.AnalyticsTracker;
import app.realmconvert.RealmMapper;
import org.koin.core.scope.Scope;
import app.storage2.RealmProvider;
import app.storage2.RealmRepository;
import n6.ModuleDsl;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class CgmConverterFactory extends Lambda implements BinaryFunction {
    public static final CgmConverterFactory INSTANCE = new CgmConverterFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the caller passes anything but a Scope and a
        // ParametersHolder, before any lookup runs.
        Scope $this$single = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        // Only the mapper lookup carries a qualifier. It must resolve the definition registered
        // under the name connected_cgm_converter, not the unqualified default RealmMapper. The
        // other two lookups use default definitions.
        return new RealmRepository<>(
                $this$single.get(factory.getOrCreateKotlinClass(RealmProvider.class), null, null),
                $this$single.get(factory.getOrCreateKotlinClass(RealmMapper.class), ModuleDsl.named("connected_cgm_converter"), null),
                $this$single.get(factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
        );
    }

    public CgmConverterFactory(int arity) {
        super(arity);
    }
}
