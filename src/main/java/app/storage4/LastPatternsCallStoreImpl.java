/*
 * Keeps the last-call timestamp in preferences under one fixed key, writing a string and reading
 * it back as stored.
 */
package app.storage4;

import preferences.SharedPrefsWriter;

public final class LastPatternsCallStoreImpl implements LastPatternsCallStore {

    public final SharedPrefsWriter preferences;

    public LastPatternsCallStoreImpl(SharedPrefsWriter prefs) {
        this.preferences = prefs;
    }

    @Override
    public String get() {
        // Both methods must use the same key string, or get would not see what setTimestamp wrote.
        return preferences.getString("last_patterns_call_timestamp");
    }

    @Override
    public void setTimestamp(String timestamp) {
        preferences.putString2("last_patterns_call_timestamp", timestamp);
    }
}
