/*
 * Creates a GlucoseStatusProvider from a PatientRecordStore and a GlucoseReadingRepository
 * resolved from the Koin scope.
 */
package app.di6;

import app.glucose.GlucoseStatusProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.GlucoseReadingRepository;
import app.storage.PatientRecordStore;

public final class ShareMapperProvider extends Lambda implements Function2 {

    public static final ShareMapperProvider INSTANCE = new ShareMapperProvider(2);

    public ShareMapperProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The record store is fetched before the reading repository, which matches the
        // constructor's parameter order.
        Object patientRecordStore = factory.get(rl.a0_2.a.b(PatientRecordStore.class), null, null);
        Object readingRepository = factory.get(rl.a0_2.a.b(GlucoseReadingRepository.class), null, null);
        // ExportServiceProvider and ThresholdMapperProvider also request GlucoseReadingRepository,
        // so all three depend on the same definition.
        return new GlucoseStatusProvider((PatientRecordStore) patientRecordStore, (GlucoseReadingRepository) readingRepository);
    }
}
