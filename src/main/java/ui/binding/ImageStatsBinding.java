/*
 * Holds the views of a scrolling screen with an image, title, value and footer texts, two row-name
 * bindings and a toolbar binding. All of them are fixed at construction.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding2.RowNameBinding;
import app.binding2.ToolbarBinding;

public final class ImageStatsBinding implements y1.a_2 {
    public final ToolbarBinding contentBinding;
    public final RowNameBinding firstBinding;
    public final ImageView imageView;
    public final TextView footerView;
    public final RowNameBinding secondBinding;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Argument order differs from field order: the two row bindings come first, and the footer
     * TextView comes last, after the toolbar. Swapping TextViews compiles silently but binds the
     * wrong text.
     */
    public ImageStatsBinding(RowNameBinding rowNameBinding, RowNameBinding rowNameBinding2, ImageView imageView, TextView textView, TextView textView2, ScrollView scrollView, ToolbarBinding toolbarBinding, TextView textView3) {
        this.firstBinding = rowNameBinding;
        this.secondBinding = rowNameBinding2;
        this.imageView = imageView;
        this.titleView = textView;
        this.valueView = textView2;
        this.scrollView = scrollView;
        this.contentBinding = toolbarBinding;
        this.footerView = textView3;
    }
}
