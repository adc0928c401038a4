// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// v1_2 is hypo_ShortTermHypoRealmObjectRealmProxyInterface, which Realm's annotation processor generates for hypo.ShortTermHypoRealmObject:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface v1_2 {
    /** realmGet$fhirId(). */
    String b();

    /** realmGet$calibratedProbabilityHypo(). */
    Double f();

    /** realmGet$riskLevel(). */
    Integer m();

    /** realmGet$timestamp(). */
    String a();
}
