/*
 * Persists the flag in SharedPrefsWriter under the key introduction_completion. setCompleted
 * writes it and getState reads it, so both must keep the same key.
 */
package app.intro;

import preferences.SharedPrefsWriter;

public final class IntroductionStoreImpl implements IntroductionStore {

    public final SharedPrefsWriter preferences;
    public IntroductionStoreImpl(final SharedPrefsWriter preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void setCompleted(final boolean completed) {
        this.preferences.putBoolean2("introduction_completion", completed);
    }

    @Override
    public final boolean getState() {
        return this.preferences.getBoolean("introduction_completion");
    }
}
