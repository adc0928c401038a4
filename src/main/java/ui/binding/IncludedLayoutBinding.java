/*
 * Pairs a ConstraintLayout root with a toolbar binding. Both references are final and set only in
 * the constructor.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ToolbarBinding;

public final class IncludedLayoutBinding implements y1.a_2 {
    public final ToolbarBinding contentBinding;
    public final ConstraintLayout rootView;

    public IncludedLayoutBinding(ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.contentBinding = toolbarBinding;
    }
}
