/*
 * Immutable holder for one RefA reference, assigned once at construction.
 */
package app.diary.holder;

import ref.RefA;

public final class RefWrapperA {
    public final RefA value;

    public RefWrapperA(RefA value) {
        this.value = value;
    }
}
