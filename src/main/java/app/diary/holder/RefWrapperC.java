/*
 * Immutable holder for one RefC reference, assigned once at construction.
 */
package app.diary.holder;

import ref.RefC;

public final class RefWrapperC {
    public final RefC value;

    public RefWrapperC(RefC value) {
        this.value = value;
    }
}
