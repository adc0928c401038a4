/*
 * Keeps the Firebase messaging token as a single string in SharedPrefsWriter under
 * firebase_token_key.
 */
package app.preferences;

import preferences.SharedPrefsWriter;

import app.settings2.TokenStore;

public final class FirebaseTokenStore implements TokenStore {
    public final SharedPrefsWriter storage;

    public FirebaseTokenStore(SharedPrefsWriter sharedPrefsWriter) {
        this.storage = sharedPrefsWriter;
    }

    @Override
    public final String getToken() {
        String token = this.storage.getString("firebase_token_key");
        // A missing key is returned as an empty string, so callers of getToken never receive null.
        return token == null ? "" : token;
    }

    @Override
    public final void setToken(String token) {
        this.storage.putString2("firebase_token_key", token);
    }
}
