/*
 * Holds one secondary button view, set once by the constructor; there is no lookup logic here, so
 * callers supply the view.
 */
package app.viewbindings;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsSecondaryButton;

import app.bindings.ViewBindingMarker;

public final class SecondaryButtonBinding implements ViewBindingMarker {
    public final GlucolyticsSecondaryButton secondaryButton;

    public SecondaryButtonBinding(GlucolyticsSecondaryButton secondaryButton) {
        this.secondaryButton = secondaryButton;
    }
}
