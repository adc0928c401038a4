// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// A query over one class's stored objects; conditions go to its TableQuery as Realm's do.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;

public final class RealmQuery<E> {

    /** The query's Realm. */
    public final Realm a;

    /** The query's TableQuery. */
    public final TableQuery b;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.a = realm;
        this.b = new TableQuery(realm.table(clazz));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        a.checkIfValid();
        d0_2.a(b, a.l.e, TableQuery.a(fieldName) + " = $0", new RealmAny[] {RealmAny.valueOf(value)});
        b.g = false;
        return this;
    }

    /** equalTo(fieldName, value). */
    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> lessThan(String fieldName, java.util.Date value) {
        a.checkIfValid();
        d0_2.a(b, a.l.e, TableQuery.a(fieldName) + " < $0", new RealmAny[] {RealmAny.valueOf(value)});
        b.g = false;
        return this;
    }

    public RealmResults<E> findAll() {
        a.checkIfValid();
        // Found once here; Realm's results are live and follow later changes to the store.
        return new RealmResults<>(a, new OsResults(b.table, b.find()));
    }

    /** findAll(). */
    public RealmResults<E> b() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        a.checkIfValid();
        return (E) b.find().stream().findFirst().orElse(null);
    }

    /** findFirst(). */
    public E c() {
        return findFirst();
    }
}
