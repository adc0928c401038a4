// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// A query argument.
package io.realm;

import java.util.Date;

public final class RealmAny {
    private final Object value;

    private RealmAny(Object value) {
        this.value = value;
    }

    public static RealmAny valueOf(Date value) {
        return new RealmAny(value);
    }

    public static RealmAny valueOf(String value) {
        return new RealmAny(value);
    }

    public <T> T as(Class<T> clazz) {
        return clazz.cast(value);
    }
}
