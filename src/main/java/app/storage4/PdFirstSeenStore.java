package app.storage4;

public interface PdFirstSeenStore {

    /** Returns whether the PD first-seen flag is set. */
    boolean getState();

    /** Sets the PD first-seen flag. */
    void markSeen();
}
