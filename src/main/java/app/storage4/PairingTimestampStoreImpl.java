/*
 * Stores the first pairing timestamp as a string in preferences under a single key, so each
 * setTimestamp call overwrites the previous value.
 */
package app.storage4;

import preferences.SharedPrefsWriter;

public final class PairingTimestampStoreImpl implements PairingTimestampStore {

    public final SharedPrefsWriter preferences;

    public PairingTimestampStoreImpl(SharedPrefsWriter prefs) {
        this.preferences = prefs;
    }

    @Override
    public String getTimestamp() {
        // This key is shared with setTimestamp below, so renaming it in one place only would lose
        // stored values.
        return preferences.getString("user_first_pair_timestamp_key");
    }

    @Override
    public void setTimestamp(String timestamp) {
        preferences.putString2("user_first_pair_timestamp_key", timestamp);
    }
}
