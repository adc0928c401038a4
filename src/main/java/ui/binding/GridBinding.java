/*
 * Holds a RecyclerView and the binding of a toolbar. Both are set once in the constructor and read
 * through public final fields.
 */
package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ToolbarBinding;

public final class GridBinding implements y1.a_2 {
    public final ToolbarBinding contentBinding;
    public final RecyclerView recyclerView;

    public GridBinding(RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.recyclerView = recyclerView;
        this.contentBinding = toolbarBinding;
    }
}
