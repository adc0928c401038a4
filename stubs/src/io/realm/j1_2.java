// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// j1_2 is app_settings3_TimeBlockRangesRealmProxyInterface, which Realm's annotation processor generates for app.settings3.TimeBlockRanges:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface j1_2 {
    String getStartTime();

    Boolean getLowerHypoAlarm();

    double getLowerHypoThreshold();

    Boolean getHyperAlarm();

    double getHypoThreshold();

    double getHyperThreshold();

    String getIdentifier();

    String getStopTime();

    Boolean getHypoAlarm();
}
