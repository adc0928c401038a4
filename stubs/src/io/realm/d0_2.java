// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// d0_2.a is R8's outline of TableQuery.rawPredicateWithPointers, which the app's queries call inline.
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(TableQuery query, OsKeyPathMapping mapping, String predicate, RealmAny[] arguments) {
        query.rawPredicate(mapping, predicate, arguments);
    }
}
