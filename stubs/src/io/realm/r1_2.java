// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// r1_2 is app_storage4_PatternEntityRealmProxyInterface, which Realm's annotation processor generates for app.storage4.PatternEntity:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface r1_2 {
    /** realmGet$patternTitle(). */
    String A0();

    /** realmGet$startHour(). */
    Integer D();

    /** realmGet$patternBody(). */
    String E0();

    /** realmGet$minimumCount(). */
    Integer F();

    /** realmGet$patternSource(). */
    String L0();

    /** realmGet$patternPeriod(). */
    String R0();

    /** realmGet$priority(). */
    Integer S();

    /** realmGet$highlighted(). */
    boolean U();

    /** realmGet$timeSlots(). */
    RealmList Y();

    /** realmGet$patternKey(). */
    String b();

    /** realmGet$patternId(). */
    String d();

    /** realmGet$totalCount(). */
    Integer e();

    /** realmGet$endHour(). */
    Integer g0();

    /** realmGet$sequenceNumber(). */
    Integer i();

    /** realmGet$enabled(). */
    Boolean i0();

    /** realmGet$patternCount(). */
    Integer j0();

    /** realmGet$patternType(). */
    String p();

    /** realmGet$patternLabel(). */
    String r();

    /** realmGet$synced(). */
    Boolean w();

    /** realmGet$patternDescription(). */
    String z0();
}
