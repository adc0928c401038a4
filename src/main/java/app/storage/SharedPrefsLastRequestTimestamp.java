/*
 * Keeps the last request timestamp as a single string under one fixed preferences key. save, load
 * and clear all act on that key.
 */
package app.storage;

import preferences.SharedPrefsWriter;

public final class SharedPrefsLastRequestTimestamp implements LastRequestTimestampStore {

    public final SharedPrefsWriter prefs;

    public SharedPrefsLastRequestTimestamp(SharedPrefsWriter prefs) {
        this.prefs = prefs;
    }

    @Override
    public void save(String timeStmp) {
        this.prefs.putString("cgm_last_request_timestamp_key", timeStmp);
    }

    @Override
    public void clear() {
        this.prefs.remove("cgm_last_request_timestamp_key");
    }

    @Override
    public String load() {
        String value = this.prefs.getString("cgm_last_request_timestamp_key");
        // An absent or empty stored value loads as null, so callers get a single "no timestamp"
        // result.
        boolean isBlank = value == null || value.length() == 0;
        return isBlank ? null : value;
    }
}
