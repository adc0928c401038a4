package androidx.fragment.app;

import app.storage2.RealmRepository;
import io.realm.Realm;

/** Maps one model to its Realm object and stores it, replacing the one with the same primary key (RealmRepository.store). */
public final class g_2 implements Realm.Transaction {
    public final RealmRepository owner;
    public final Object objectToStore;

    public g_2(RealmRepository owner, Object objectToStore) {
        this.owner = owner;
        this.objectToStore = objectToStore;
    }

    @Override
    public void execute(Realm realm) {
        // insertOrUpdate replaces the object that has the same primary key. The mapper gets null
        // as its second argument. This runs only inside the transaction that Realm passes to
        // execute.
        realm.insertOrUpdate(owner.mapper.toRealm(objectToStore, null));
    }
}
