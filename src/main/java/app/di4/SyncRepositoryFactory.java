/*
 * Builds a GlucoseStatusProvider from a PatientRecordStore and a GlucoseReadingRepository resolved
 * through the Scope on each invoke.
 */
package app.di4;

import app.storage.GlucoseReadingRepository;
import app.storage.PatientRecordStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;
import app.glucose.GlucoseStatusProvider;

public final class SyncRepositoryFactory extends Lambda implements BinaryFunction {
    public static final SyncRepositoryFactory INSTANCE = new SyncRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither lookup passes a qualifier, so the default definitions of both types are used.
        ReflectionFactory factory = Reflection.factory;

        // The record store is passed first and the reading repository second.
        // ReadingRepositoryFactory in this package resolves GlucoseStatusProvider as the third
        // argument of its holder.
        return new GlucoseStatusProvider(
                $this$factory.get(factory.getOrCreateKotlinClass(PatientRecordStore.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(GlucoseReadingRepository.class), null, null)
        );
    }

    public SyncRepositoryFactory(int arity) {
        super(arity);
    }
}
