/*
 * Immutable holder for one RefB reference, assigned once at construction.
 */
package app.diary.holder;

import ref.RefB;

public final class RefWrapperB {
    public final RefB value;

    public RefWrapperB(RefB value) {
        this.value = value;
    }
}
