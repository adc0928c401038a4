// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// p1_2 is app_storage4_PatternGroupEntityRealmProxyInterface, which Realm's annotation processor generates for app.storage4.PatternGroupEntity:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface p1_2 {
    /** realmGet$label(). */
    String D0();

    /** realmGet$timeSlots(). */
    RealmList Q();

    /** realmGet$description(). */
    String g();

    /** realmGet$sortOrder(). */
    Integer i();

    /** realmGet$groupId(). */
    String p0();
}
