/*
 * Stores the onboarding-completed flag through SharedPrefsWriter, with getState reading and
 * setState writing the same key. Renaming the key in one method loses the value saved by the
 * other.
 */
package app.onboarding2;

import preferences.SharedPrefsWriter;

public final class SharedPrefsOnboardingStore implements OnboardingStateStore {
    public final SharedPrefsWriter preferences;

    public SharedPrefsOnboardingStore(SharedPrefsWriter preferences) {
        this.preferences = preferences;
    }

    @Override // app.onboarding2.OnboardingStateStore
    public final boolean getState() {
        return this.preferences.getBoolean("onboarding_completion");
    }

    @Override // app.onboarding2.OnboardingStateStore
    public final void setState(boolean completed) {
        this.preferences.saveBoolean("onboarding_completion", completed);
    }
}
