package app.onboarding2;

public interface OnboardingStateStore {
    boolean getState();

    void setState(boolean completed);

    /** Stores whether the onboarding is completed (the diabetes-type screen's name for [setState]). */
    default void update(boolean completed) {
        setState(completed);
    }
}
