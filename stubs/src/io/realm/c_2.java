// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// c_2 is BaseRealm.deleteRealm's callback: run under OsObjectStore's lock, it drops the configuration's data.
package io.realm;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 implements Runnable {
    private final RealmConfiguration configuration;
    private final AtomicBoolean deleted;

    public c_2(RealmConfiguration configuration, AtomicBoolean deleted) {
        this.configuration = configuration;
        this.deleted = deleted;
    }

    @Override
    public void run() {
        Realm.deleteStore(configuration);
        deleted.set(true);
    }
}
