package app.presentation2;

import app.store.UserPrefs;

/**
 * Holds the user preferences.
 */
public final class ProfileHolder {

    public final UserPrefs profile;

    public ProfileHolder(UserPrefs profile) {
        this.profile = profile;
    }

    /** The user preferences, as the callers that read the patient id name them. */
    public final UserPrefs getStorage() {
        return this.profile;
    }

    public final UserPrefs getStore() {
        return this.profile;
    }
}
