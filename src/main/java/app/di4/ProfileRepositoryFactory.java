/*
 * Builds a CgmDevicePairingRepositoryImpl from a CgmDataApi and a PatientRecordStore, each
 * resolved from the Scope handed to invoke with no qualifier.
 */
package app.di4;

import app.storage.PatientRecordStore;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import cgmservice.CgmDataApi;
import repository.CgmDevicePairingRepositoryImpl;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import rl.ReflectionFactory;

public final class ProfileRepositoryFactory extends Lambda implements BinaryFunction {
    /**
     * INSTANCE uses arity 2 for the two arguments of invoke.
     */
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory factory = Reflection.factory;

        // The API is resolved and passed first, the record store second. If either has no default
        // definition, Koin throws and no repository is created.
        return new CgmDevicePairingRepositoryImpl(
                $this$factory.get(factory.getOrCreateKotlinClass(CgmDataApi.class), null, null),
                $this$factory.get(factory.getOrCreateKotlinClass(PatientRecordStore.class), null, null)
        );
    }

    public ProfileRepositoryFactory(int arity) {
        super(arity);
    }
}
