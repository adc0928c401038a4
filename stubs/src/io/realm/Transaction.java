// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// The decompiled app names BaseRealm io.realm.Transaction and reads its static application context (j).
package io.realm;

import android.content.Context;

public final class Transaction {

    /** BaseRealm.applicationContext, set by Realm.init. */
    public static Context j;

    private Transaction() {
    }
}
