/*
 * Koin definition that returns a new PatientRepositoryHolder wrapped around the PatientRecordStore
 * it looks up in the scope each time h runs.
 */
package app.di6;

import app.glucose.PatientRepositoryHolder;
import app.storage.PatientRecordStore;

public final class BookmarkStore extends rl.n_2 implements ql.p_2 {
    public static final BookmarkStore INSTANCE = new BookmarkStore(2);

    public BookmarkStore(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParams = (org.koin.core.parameter.ParametersHolder) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        // No qualifier is passed, so if the store is bound only under a name, this lookup fails
        // rather than falling back to that name.
        return new PatientRepositoryHolder((PatientRecordStore) scope.get(rl.a0_2.a.b(PatientRecordStore.class), null, null));
    }
}
