// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// RealmObjectProxy under its R8 name.
package io.realm.internal;

public interface m_2 extends RealmObjectProxy {
}
