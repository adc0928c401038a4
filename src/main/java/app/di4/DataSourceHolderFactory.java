/*
 * A Koin definition lambda that resolves the GlucoseReadingRepository without a qualifier and
 * wraps it in a new DataSourceHolder on each invoke.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** CgmModuleInit's factory: The stored CGM values with the clock (the splash's clean-up of old values). */
public final class DataSourceHolderFactory extends Lambda implements Function2 {
    /**
     * The shared instance that a module registers. Its arity is 2, for the scope and the
     * parameters.
     */
    public static final DataSourceHolderFactory INSTANCE = new DataSourceHolderFactory(2);

    public DataSourceHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // Throws on a null scope or null parameters. The parameters carry nothing into the holder.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup has no qualifier, so only the default GlucoseReadingRepository definition can
        // satisfy it.
        return new app.sync4.DataSourceHolder((app.storage.GlucoseReadingRepository) factory.get(Reflection.getOrCreateKotlinClass(app.storage.GlucoseReadingRepository.class), null, null));
    }
}
