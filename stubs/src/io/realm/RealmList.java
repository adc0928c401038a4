// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// An unmanaged RealmList is a plain list, kept inside the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
