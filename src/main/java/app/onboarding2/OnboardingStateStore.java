package app.onboarding2;

/**
 * Implementations supply only getState and setState. update and setOnboardingComplete both end in
 * setState.
 */
public interface OnboardingStateStore {
    boolean getState();

    void setState(boolean completed);

    /** Stores whether the onboarding is completed (the diabetes-type screen's name for [setState]). */
    default void update(boolean completed) {
        setState(completed);
    }

    /** Marks the onboarding as completed (or not), as the profile check after the sign-in does. */
    default void setOnboardingComplete(boolean completed) {
        setState(completed);
    }
}
