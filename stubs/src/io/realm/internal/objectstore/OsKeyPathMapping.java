// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// Queries name fields by their Java names, so there is nothing to map.
package io.realm.internal.objectstore;

public final class OsKeyPathMapping {
}
