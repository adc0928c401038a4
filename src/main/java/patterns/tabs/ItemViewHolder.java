/*
 * RecyclerView view holder that keeps its row view in a final field shadowing the inherited
 * itemView.
 */
package patterns.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
