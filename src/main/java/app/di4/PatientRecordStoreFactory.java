/*
 * A definition lambda that resolves the RealmRepository registered under
 * "connected_cgm_transactions" and wraps it in a RealmPatientRecordStore each time it is invoked.
 */
package app.di4;

import app.storage.RealmPatientRecordStore;
import app.storage2.RealmRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.functions.BinaryFunction;
import rl.Intrinsics;
import rl.Lambda;
import rl.Reflection;
import n6.ModuleDsl;

/** CgmModuleInit's factory of the PatientRecordStore: the patient's connected CGMs in the "connected_cgm_transactions" Realm store. */
public final class PatientRecordStoreFactory extends Lambda implements BinaryFunction {
    /**
     * The instance that a module registers, with two arguments: the scope and the parameters.
     */
    public static final PatientRecordStoreFactory INSTANCE = new PatientRecordStoreFactory(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        // Both arguments must be non-null. The parameters are otherwise ignored.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up and cast without type arguments, so which entity types it
        // holds depends on the definition registered under that name.
        return new RealmPatientRecordStore((RealmRepository) $this$factory.get(Reflection.factory.getOrCreateKotlinClass(RealmRepository.class), ModuleDsl.named("connected_cgm_transactions"), null));
    }

    public PatientRecordStoreFactory(int arity) {
        super(arity);
    }
}
