/*
 * Keeps two boolean flags of the general prediction in the app's preferences, each under its own
 * fixed key. Each setter writes through the shared writer and returns Unit, so Kotlin callers get
 * a function result.
 */
package gpstate;

import kotlin.Unit;
import preferences.SharedPrefsWriter;

/** The general prediction's flags kept in the app's preferences (SthpRepositoryImpl reads and writes them). */
public final class GpStateStore {
    private static final String INTRODUCTION_COMPLETED_KEY = "gp_introduction_completed_key";
    /**
     * The two keys must stay distinct and unchanged, or flags saved earlier are no longer read
     * back.
     */
    private static final String SUCCESSFUL_KEY = "gp_successful_key";

    public final SharedPrefsWriter preferences;

    public GpStateStore(SharedPrefsWriter preferences) {
        this.preferences = preferences;
    }

    public final boolean isGpIntroductionCompleted() {
        return preferences.getBoolean(INTRODUCTION_COMPLETED_KEY);
    }

    public final Unit setGpIntroductionCompleted(boolean completed) {
        preferences.putBoolean2(INTRODUCTION_COMPLETED_KEY, completed);
        return Unit.INSTANCE;
    }

    public final boolean isGpSuccessful() {
        return preferences.getBoolean(SUCCESSFUL_KEY);
    }

    public final Unit setGpSuccessful(boolean successful) {
        preferences.putBoolean2(SUCCESSFUL_KEY, successful);
        return Unit.INSTANCE;
    }
}
