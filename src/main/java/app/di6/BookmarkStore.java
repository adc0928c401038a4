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
        jq.b_2 scope = (jq.b_2) receiver;
        gq.a_2 definitionParams = (gq.a_2) parameters;
        rl.l_2.f(scope, "$this$factory");
        rl.l_2.f(definitionParams, "it");
        return new PatientRepositoryHolder((PatientRecordStore) scope.a(null, rl.a0_2.a.b(PatientRecordStore.class), null));
    }
}
