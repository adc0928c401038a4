// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
