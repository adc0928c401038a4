/*
 * Pairs a RecyclerView with a fade binding. Both references are final and set only in the
 * constructor.
 */
package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FadeBinding;

public final class ListBinding implements y1.a_2 {
    public final FadeBinding contentBinding;
    public final RecyclerView recyclerView;

    public ListBinding(RecyclerView recyclerView, FadeBinding fadeBinding) {
        this.recyclerView = recyclerView;
        this.contentBinding = fadeBinding;
    }
}
