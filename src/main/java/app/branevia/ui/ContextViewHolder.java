/*
 * Pairs a RecyclerView row view with a Context so adapter code can reach both from one holder; the
 * row view is also handed to the base ViewHolder.
 */
package app.branevia.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final android.view.View rowView;
    public final android.content.Context context;

    public ContextViewHolder(android.content.Context context, android.view.View rowView) {
        super(rowView);
        this.rowView = rowView;
        this.context = context;
    }
}
