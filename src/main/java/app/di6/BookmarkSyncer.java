/*
 * Creates an ObservationAvailabilityChecker over the scope's PatientRecordStore. BookmarkStore
 * hands the same store type to PatientRepositoryHolder, so both objects draw on one
 * PatientRecordStore binding.
 */
package app.di6;

import app.glucose.ObservationAvailabilityChecker;
import app.storage.PatientRecordStore;

public final class BookmarkSyncer extends rl.n_2 implements ql.p_2 {
    public static final BookmarkSyncer INSTANCE = new BookmarkSyncer(2);

    public BookmarkSyncer(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // Definition parameters are not consulted, so a caller cannot supply a different store
        // here.
        return new ObservationAvailabilityChecker((PatientRecordStore) scope.get(rl.a0_2.a.b(PatientRecordStore.class), null, null));
    }
}
