package app.settings;

import kotlin.Unit;

import preferences.SharedPrefsWriter;

/**
 * Preferences-backed implementation of [DataDogStore].
 *
 * The token is kept in memory after every [setDataDogToken] call; until then
 * [getDataDogToken] reads it from the preferences.
 *
 * @property preferences The underlying [SharedPrefsWriter] to read and write the raw string token.
 */
public final class DataDogPreferences implements DataDogStore {

    public final SharedPrefsWriter preferences;
    public String cachedToken = null;

    public DataDogPreferences(SharedPrefsWriter preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getDataDogToken() {
        // The local copy makes the null check and the returned value rely on a single read of
        // cachedToken.
        String localToken = cachedToken;
        return localToken == null ? preferences.getString("user_monitoring_data_dog") : localToken;
    }

    @Override
    public Unit setDataDogToken(String dataDogToken) {
        // Preferences are written before the cache. Storing null also clears cachedToken, so later
        // reads fall back to preferences.
        preferences.putString2("user_monitoring_data_dog", dataDogToken);
        cachedToken = dataDogToken;
        return Unit.INSTANCE;
    }
}
