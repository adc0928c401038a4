// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// h1_2 is app_settings3_NotificationSettingsRealmProxyInterface, which Realm's annotation processor generates for app.settings3.NotificationSettings:
// the accessors the entity implements, under the names the decompiled entity gives them.
package io.realm;

public interface h1_2 {
    boolean isVelviVoHighChanceOfHypo();

    String getVelviVoNotificationTimeText();

    boolean isNotificationsEnabled();

    boolean isVelviVoSetupComplete();

    boolean isVelviVoSetupCompleteFlag();

    String getVelviVoNotificationTime();

    Integer getPatternsNotificationRepeatDays();

    String getPatternsInitialNotification();

    boolean isPatternsWeeklySummary();

    boolean isPatternsSetupComplete();
}
