/*
 * Holds a single secondary button in a final field; the constructor stores the view it is given
 * and does no lookup.
 */
package app.viewbindings.actions;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsSecondaryButton;

import app.bindings.ViewBindingMarker;

public final class SecondaryActionBinding implements ViewBindingMarker {
    public final GlucolyticsSecondaryButton secondaryButton;

    public SecondaryActionBinding(GlucolyticsSecondaryButton secondaryButton) {
        this.secondaryButton = secondaryButton;
    }
}
