/*
 * Wraps a single progress bar view, stored in a final field as passed in.
 */
package app.viewbindings;

import android.widget.ProgressBar;

import app.bindings.ViewBindingMarker;

public final class ProgressBarBinding implements ViewBindingMarker {
    public final ProgressBar progressBar;

    public ProgressBarBinding(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
