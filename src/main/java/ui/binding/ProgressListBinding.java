/*
 * Holds the views of a screen with title and subtitle texts, a progress bar, a list, a scroll
 * view, an error binding, a root binding and a toolbar binding. All of them are fixed at
 * construction.
 */
package ui.binding;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorBinding;
import app.binding2.ToolbarBinding;

public final class ProgressListBinding implements y1.a_2 {
    public final ToolbarBinding contentBinding2;
    /**
     * Despite its name, contentBinding holds the error binding, and the toolbar binding lives in
     * contentBinding2. Mixing the two up reaches the wrong included layout.
     */
    public final ErrorBinding contentBinding;
    public final RootBinding headerBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ProgressListBinding(TextView textView, TextView textView2, ErrorBinding errorBinding, RootBinding rootBinding, ProgressBar progressBar, RecyclerView recyclerView, ScrollView scrollView, ToolbarBinding toolbarBinding) {
        this.titleView = textView;
        this.subtitleView = textView2;
        this.contentBinding = errorBinding;
        this.headerBinding = rootBinding;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.contentBinding2 = toolbarBinding;
    }
}
