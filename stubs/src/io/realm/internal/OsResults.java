// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// The objects a query found, and the table they are stored in; its R8-named members clear and
// deleteFirst remove found objects from the store.
package io.realm.internal;

import io.realm.RealmObject;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class OsResults {
    private final List<RealmObject> table;
    private final List<Object> rows;

    public OsResults(List<RealmObject> table, List<Object> rows) {
        this.table = table;
        this.rows = rows;
    }

    public int size() {
        return rows.size();
    }

    public Object get(int index) {
        return rows.get(index);
    }

    /** clear(): deletes every found object. */
    public void a() {
        for (Object row : rows) {
            table.removeIf(stored -> stored == row);
        }
        rows.clear();
    }

    /** deleteFirst(): deletes the first found object; false if there was none. */
    public boolean c() {
        if (rows.isEmpty()) {
            return false;
        }
        Object first = rows.remove(0);
        table.removeIf(stored -> stored == first);
        return true;
    }

    /** OsResults.Iterator. */
    public abstract static class a_2<T> implements Iterator<T> {
        private final OsResults results;
        private int position;

        protected a_2(OsResults results) {
            this.results = results;
        }

        @Override
        public boolean hasNext() {
            return position < results.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException("Cannot access index " + position + " when size is " + results.size());
            }
            return (T) results.get(position++);
        }
    }
}
