// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// Queries name fields by their Java names, so the key-path mapping is the identity.
package io.realm;

import io.realm.internal.objectstore.OsKeyPathMapping;

public final class RealmSchema {
    /** getKeyPathMapping(). */
    public final OsKeyPathMapping e = new OsKeyPathMapping();
}
