/*
 * Backs the first-seen flag with a preferences boolean under one key. markSeen only ever writes
 * true, so nothing here can clear the flag once it is set.
 */
package app.storage4;

import preferences.SharedPrefsWriter;

public final class PdFirstSeenStoreImpl implements PdFirstSeenStore {

    public final SharedPrefsWriter preferences;

    public PdFirstSeenStoreImpl(SharedPrefsWriter prefs) {
        this.preferences = prefs;
    }

    @Override
    public boolean getState() {
        return preferences.getBoolean("pd_first_seen_key");
    }

    @Override
    public void markSeen() {
        preferences.putBoolean2("pd_first_seen_key", true);
    }
}
