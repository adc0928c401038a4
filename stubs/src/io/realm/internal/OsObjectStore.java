// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class OsObjectStore {
    private OsObjectStore() {
    }

    /** callWithLock(configuration, callback): runs it only while no instance is open on the configuration. */
    public static boolean a(RealmConfiguration configuration, Runnable callback) {
        synchronized (Realm.m) {
            if (Realm.getGlobalInstanceCount(configuration) > 0) {
                return false;
            }
            callback.run();
            return true;
        }
    }
}
