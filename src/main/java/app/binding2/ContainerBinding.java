package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final ToolbarBinding toolbarBinding;

    public ContainerBinding(ConstraintLayout rootView, ToolbarBinding toolbarBinding) {
        this.toolbarBinding = toolbarBinding;
    }
}
