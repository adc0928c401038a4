package reads;

import app.storage2.RealmRepository;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;

/** Loads every stored object of a class and maps each to its model (RealmRepository.loadAll). */
public final class LoadAllTransaction implements Realm.Transaction {
    public final Class dataType;
    public final ArrayList result;
    public final RealmRepository owner;
    /** Index of this lambda in R8's merged lambda group. */
    public final int variant;

    public LoadAllTransaction(Class dataType, ArrayList result, RealmRepository owner, int variant) {
        this.dataType = dataType;
        this.result = result;
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public void execute(Realm realm) {
        // Runs inside the caller's transaction. Each object is mapped while the realm is open and
        // appended to result in query order.
        for (Object stored : realm.where(dataType).findAll()) {
            result.add(owner.mapper.fromRealm((RealmObject) stored));
        }
    }
}
