/*
 * Groups the views of a loading screen: a primary button, an image, a progress bar, a text view
 * and a nested toolbar binding. Only a constructor is provided; it stores each reference as given
 * in final fields, so the set cannot be swapped later.
 */
package app.viewbindings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import app.binding2.ToolbarBinding;
import app.bindings.ViewBindingMarker;

public final class LoadingBinding implements ViewBindingMarker {
    public final GlucolyticsPrimaryButton primaryButton;

    public final ImageView image;

    public final ProgressBar progressBar;

    public final TextView textView;

    public final ToolbarBinding toolbar;

    public LoadingBinding(GlucolyticsPrimaryButton primaryButton, ImageView image, ProgressBar progressBar, TextView textView, ToolbarBinding toolbar) {
        this.primaryButton = primaryButton;
        this.image = image;
        this.progressBar = progressBar;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
