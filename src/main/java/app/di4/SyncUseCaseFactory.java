/*
 * Wraps the GlucoseReadingRepository resolved from the Scope in a new RecentGlucoseReader on every
 * invoke.
 */
package app.di4;

import app.storage.GlucoseReadingRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import app.glucose.RecentGlucoseReader;

public final class SyncUseCaseFactory extends Lambda implements BinaryFunction {
    public static final SyncUseCaseFactory INSTANCE = new SyncUseCaseFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // GlucoseReadingRepository is also resolved by SyncRepositoryFactory.
        // DashboardViewModelFactory2 resolves RecentGlucoseReader as the second argument of its
        // GraphUseCaseHolder.
        return new RecentGlucoseReader(
                $this$factory.get(Reflection.factory.getOrCreateKotlinClass(GlucoseReadingRepository.class), null, null)
        );
    }

    public SyncUseCaseFactory(int arity) {
        super(arity);
    }
}
