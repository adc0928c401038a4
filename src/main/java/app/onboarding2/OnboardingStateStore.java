package app.onboarding2;

public interface OnboardingStateStore {
    boolean getState();

    void setState(boolean completed);
}
