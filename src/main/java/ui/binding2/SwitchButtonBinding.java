/*
 * Pairs a SwitchCompat toggle with a primary action button; the constructor takes the toggle first
 * and only stores both references, attaching no listeners.
 */
package ui.binding2;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class SwitchButtonBinding implements LayoutBinding {
    public final GlucolyticsPrimaryButton actionButton;
    public final androidx.appcompat.widget.SwitchCompat toggle;

    public SwitchButtonBinding(
            androidx.appcompat.widget.SwitchCompat toggle, GlucolyticsPrimaryButton actionButton) {
        this.toggle = toggle;
        this.actionButton = actionButton;
    }
}
