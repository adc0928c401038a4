/*
 * Groups a primary button, a recycler view and a nested toolbar binding for one screen. The
 * constructor only stores the three references as passed; finding the views is left to whoever
 * creates the binding.
 */
package app.viewbindings.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import app.binding2.ToolbarBinding;
import app.bindings.ViewBindingMarker;

public final class RecyclerActionsBinding implements ViewBindingMarker {
    public final GlucolyticsPrimaryButton primaryButton;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    public RecyclerActionsBinding(GlucolyticsPrimaryButton primaryButton, RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
