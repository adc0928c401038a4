/*
 * Builds a CgmDevicePairingRepositoryImpl from a CgmDataApi and a PatientRecordStore, both
 * resolved by class from the Koin scope given to invoke.
 */
package app.di6;

import cgmservice.CgmDataApi;
import app.storage.PatientRecordStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.CgmDevicePairingRepositoryImpl;

public final class TwoDependencyFactoryB extends Lambda implements Function2 {
    public static final TwoDependencyFactoryB instance = new TwoDependencyFactoryB(2);

    public TwoDependencyFactoryB(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) o1;
        // Throws before any lookup if either argument is null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CgmDataApi is looked up first; if it has no definition, get throws and
        // PatientRecordStore is never requested. Neither lookup carries a qualifier or parameters.
        return new CgmDevicePairingRepositoryImpl((CgmDataApi) factory.get(Reflection.getOrCreateKotlinClass(CgmDataApi.class), null, null), (PatientRecordStore) factory.get(Reflection.getOrCreateKotlinClass(PatientRecordStore.class), null, null));
    }
}
