// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// n1_2 is app_storage4_PatternTimeSlotRealmProxyInterface, which Realm's annotation processor generates for app.storage4.PatternTimeSlot:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface n1_2 {
    /** realmGet$periodName(). */
    String g();

    /** realmGet$endTime(). */
    String n0();

    /** realmGet$startTime(). */
    String y0();
}
