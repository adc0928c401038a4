/*
 * Wraps a single ConstraintLayout root view, set once in the constructor.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding implements y1.a_2 {
    public final ConstraintLayout rootView;

    public RootBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }
}
