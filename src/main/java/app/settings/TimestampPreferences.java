/*
 * Stores three event timestamps as raw strings in shared preferences, one key per event, and reads
 * them back with blank values turned into null.
 */
package app.settings;

import preferences.SharedPrefsWriter;

/**
 * Preferences-backed implementation of [TimestampStore].
 *
 * @property preferences The underlying [SharedPrefsWriter] to read and write raw string values.
 */
public final class TimestampPreferences implements TimestampStore {

    public final SharedPrefsWriter preferences;

    public TimestampPreferences(SharedPrefsWriter preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getSgCardTappedTimestamp() {
        String timestamp = preferences.getString("countly_sg_card_tapped_timestamp_key");
        // Null and empty strings both map to null, so storing "" through the matching setter reads
        // back as null; the other two getters apply the same rule.
        if (timestamp == null || timestamp.length() == 0) {
            return null;
        }
        return timestamp;
    }

    @Override
    public void setDashboardReachedTimestamp(String timestamp) {
        // Setters write the value as given without validation; each shares its key text with the
        // matching getter, so the two strings must stay identical for reads to see writes.
        preferences.putString2("countly_dashboard_reached_timestamp_key", timestamp);
    }

    @Override
    public void setPatternDetailsReachedTimestamp(String timestamp) {
        preferences.putString2("countly_pattern_details_reached_timestamp_key", timestamp);
    }

    @Override
    public void setSgCardTappedTimestamp(String timestamp) {
        preferences.putString2("countly_sg_card_tapped_timestamp_key", timestamp);
    }

    @Override
    public String getPatternDetailsReachedTimestamp() {
        String timestamp = preferences.getString("countly_pattern_details_reached_timestamp_key");
        if (timestamp == null || timestamp.length() == 0) {
            return null;
        }
        return timestamp;
    }

    @Override
    public String getDashboardReachedTimestamp() {
        String timestamp = preferences.getString("countly_dashboard_reached_timestamp_key");
        if (timestamp == null || timestamp.length() == 0) {
            return null;
        }
        return timestamp;
    }
}
