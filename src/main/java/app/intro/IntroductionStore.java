/*
 * Contract for writing and reading one boolean completion flag.
 */
package app.intro;

public interface IntroductionStore {

    void setCompleted(boolean completed);

    boolean getState();
}
