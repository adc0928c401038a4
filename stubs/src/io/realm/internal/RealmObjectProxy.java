// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// Realm's generated proxies implement it; the stand-in stores objects as they are, so none does.
package io.realm.internal;

public interface RealmObjectProxy {
    /** realm$injectObjectContext(). */
    void Q0();
}
