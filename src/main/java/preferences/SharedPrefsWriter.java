/*
 * Implements PrefsWriter over one SharedPreferences. Each write opens its own editor and commits
 * with apply, which updates memory at once and persists in the background. putBoolean,
 * saveBoolean, putString and remove only delegate to the numbered methods. The getters fall back
 * to fixed defaults for absent keys.
 */
package preferences;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsWriter implements PrefsWriter {
    public final SharedPreferences prefs;

    public SharedPrefsWriter(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void putBoolean2(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Separate editors mean consecutive writes are not grouped into one atomic commit.
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Stores a boolean under [key] (the name the notification permission store uses). */
    public final void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    /** Stores a boolean under [key] (the name the onboarding state store uses). */
    public final void saveBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    /** Stores a string under [key] (the name the Realm key store uses). */
    public final void putString(String key, String value) {
        putString2(key, value);
    }

    @Override
    public final void putInt2(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public final void putString2(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value makes SharedPreferences drop the key, so getString then returns "".
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public final void putLong2(long value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putLong(key, value).apply();
    }

    public final void remove2(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Removes every key in this preferences file, and returns Unit so Kotlin callers see a Unit
     * result.
     */
    public final Unit clear2() {
        prefs.edit().clear().apply();
        return Unit.INSTANCE;
    }

    /**
     * Returns false for an absent key, so a missing key cannot be told apart from a stored false;
     * getInt and getLong return 0 in the same way.
     */
    public final boolean getBoolean(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getBoolean(key, false);
    }

    public final int getInt(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getInt(key, 0);
    }

    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getLong(key, 0L);
    }

    /**
     * Returns "" for an absent key. A key stored with another type throws ClassCastException.
     */
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getString(key, "");
    }

    // the names the CGM request timestamp store uses

    public final void remove(String key) {
        remove2(key);
    }
}
