package writes;

import app.storage2.RealmRepository;
import io.realm.Realm;

import java.util.ArrayList;

/** Maps each model to its Realm object and stores it, replacing the one with the same primary key (RealmRepository.storeAll). */
public final class StoreAllTransaction implements Realm.Transaction {
    /** Index of this lambda in R8's merged lambda group. */
    public final int variant;
    public final ArrayList objectsToStore;
    public final RealmRepository owner;

    public StoreAllTransaction(int variant, ArrayList objectsToStore, RealmRepository owner) {
        this.variant = variant;
        this.objectsToStore = objectsToStore;
        this.owner = owner;
    }

    @Override
    public void execute(Realm realm) {
        // Models are written in list order. A later model with the same primary key overwrites an
        // earlier one.
        for (Object model : objectsToStore) {
            realm.insertOrUpdate(owner.mapper.toRealm(model, null));
        }
    }
}
