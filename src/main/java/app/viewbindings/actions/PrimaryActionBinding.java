/*
 * Pairs a primary button with a nested toolbar binding. Both are stored as given and fixed for the
 * life of the object, and no view lookup happens here.
 */
package app.viewbindings.actions;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import app.binding2.ToolbarBinding;
import app.bindings.ViewBindingMarker;

public final class PrimaryActionBinding implements ViewBindingMarker {
    public final GlucolyticsPrimaryButton primaryButton;

    public final ToolbarBinding toolbar;

    public PrimaryActionBinding(GlucolyticsPrimaryButton primaryButton, ToolbarBinding toolbar) {
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
    }
}
