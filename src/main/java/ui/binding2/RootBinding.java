/*
 * Holds a single ConstraintLayout reference and nothing else; the constructor stores it as given.
 */
package ui.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class RootBinding implements LayoutBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public RootBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
    }
}
