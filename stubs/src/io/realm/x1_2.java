// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// x1_2 is app_patterns_store_PatternEntityRealmProxyInterface, which Realm's annotation processor generates for app.patterns.store.PatternEntity:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface x1_2 {
    /** realmGet$fhirId(). */
    String b();

    /** realmGet$level(). */
    Integer V();

    /** realmGet$description(). */
    String a();

    /** realmGet$count(). */
    Integer n();

    /** realmGet$value(). */
    Double f();
}
