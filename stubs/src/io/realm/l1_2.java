// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// l1_2 is app_settings3_GlucoseSettingsRealmProxyInterface, which Realm's annotation processor generates for app.settings3.GlucoseSettings:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface l1_2 {
    Integer getHypoThresholdMgdl();

    Integer getHyperThreshold();

    Integer getHyperThresholdMgdl();

    String getIdentifier();

    Integer getHypoThresholdMgdlValue();

    /** realmGet$notificationSettings(): an app.settings3.NotificationSettings (declared as RealmObject to keep stubs/ free of app classes). */
    RealmObject getNotificationSettings();

    RealmList getTimeBlockRanges();

    Integer getLowerHypoAlarmLevel();

    Integer getLowerHypoThresholdMgdl();

    Integer getHyperAlarmLevel();
}
