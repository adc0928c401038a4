/*
 * Stores the notification permission answer as one boolean under a fixed preference key; enable
 * writes true and getState reads it back.
 */
package notifications;

import preferences.SharedPrefsWriter;

public final class PreferenceNotificationPermission implements NotificationPermission {

  public final SharedPrefsWriter preferences;

  public PreferenceNotificationPermission(SharedPrefsWriter preferences) {
    this.preferences = preferences;
  }

  @Override
  public boolean getState() {
    // The value before enable has run is whatever SharedPrefsWriter.getBoolean gives for a missing
    // key.
    return preferences.getBoolean("notifications_permission_key");
  }

  @Override
  public void enable() {
    preferences.putBoolean("notifications_permission_key", true);
  }
}
