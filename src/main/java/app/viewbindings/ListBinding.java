/*
 * Pairs a recycler view with a nested toolbar binding; the constructor stores both as given in
 * final fields.
 */
package app.viewbindings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ToolbarBinding;
import app.bindings.ViewBindingMarker;

public final class ListBinding implements ViewBindingMarker {
    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    public ListBinding(RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
