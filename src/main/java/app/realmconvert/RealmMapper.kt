package app.realmconvert

import io.realm.RealmObject

/** Maps a model to its Realm object and back. */
interface RealmMapper<T> {
    /**
     * When to is null, the implementation must create a new object.
     */
    fun toRealm(from: T, to: RealmObject?): RealmObject

    /**
     * from must be the type toRealm produces.
     */
    fun fromRealm(from: RealmObject): T
}
