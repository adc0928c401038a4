// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// The objects a query found; deleting through its OsResults removes them from the store.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Iterator;

public final class RealmResults<E> extends AbstractList<E> {

    /** baseRealm. */
    public final Realm d;

    /** osResults. */
    public final OsResults e;

    RealmResults(Realm realm, OsResults results) {
        this.d = realm;
        this.e = results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        d.checkIfValid();
        return (E) e.get(index);
    }

    @Override
    public int size() {
        d.checkIfValid();
        return e.size();
    }

    @Override
    public Iterator<E> iterator() {
        return new c_2();
    }

    /** Deletes every found object from the Realm (inside a transaction). */
    public boolean deleteAllFromRealm() {
        d.checkIfValid();
        if (!d.t()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (e.size() == 0) {
            return false;
        }
        e.a();
        return true;
    }

    /** RealmCollectionIterator. */
    public final class c_2 extends OsResults.a_2<E> {
        public c_2() {
            super(e);
        }
    }
}
