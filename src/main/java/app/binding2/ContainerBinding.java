/*
 * Pairs a ConstraintLayout root with an already-built ToolbarBinding, so callers reach the toolbar
 * views through one object. getRoot returns the layout, not the toolbar.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final ToolbarBinding toolbarBinding;

    public final ConstraintLayout rootView;

    public ContainerBinding(ConstraintLayout rootView, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
