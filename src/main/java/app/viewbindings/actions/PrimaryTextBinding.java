/*
 * Pairs a primary button with a text view in final fields; the constructor stores both as given,
 * so callers must find the views themselves.
 */
package app.viewbindings.actions;

import android.widget.TextView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import app.bindings.ViewBindingMarker;

public final class PrimaryTextBinding implements ViewBindingMarker {
    public final GlucolyticsPrimaryButton primaryButton;

    public final TextView textView;

    public PrimaryTextBinding(GlucolyticsPrimaryButton primaryButton, TextView textView) {
        this.primaryButton = primaryButton;
        this.textView = textView;
    }
}
