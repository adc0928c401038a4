package app.presentation2;

import app.store.UserPrefs;

/**
 * Holds the user preferences.
 */
public final class ProfileHolder {

    /**
     * Every field and getter refers to the single UserPrefs passed in. Each name is an alias for
     * one object, so a change made through one name is seen through all the others.
     */
    public final UserPrefs profile;

    /** The user preferences, under the name the pattern details read the FHIR id from. */
    public final UserPrefs source;

    /** The user preferences, under the name the pattern focus reads the FHIR id from. */
    public final UserPrefs dataSource;

    public ProfileHolder(UserPrefs profile) {
        this.profile = profile;
        this.source = profile;
        this.dataSource = profile;
    }

    /** The user preferences, as the diabetes-type screen names them. */
    public final UserPrefs getSource() {
        return this.profile;
    }

    /** The user preferences under the name the user info and profile checks read them by (getFhirId). */
    public final UserPrefs getRepository() {
        return this.profile;
    }

    /** The user preferences, as the callers that read the patient id name them. */
    public final UserPrefs getStorage() {
        return this.profile;
    }

    /**
     * Returns the same object as profile.
     */
    public final UserPrefs getStore() {
        return this.profile;
    }
}
