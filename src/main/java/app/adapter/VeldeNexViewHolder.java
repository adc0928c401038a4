/*
 * Holds one inflated diabetes-type row and the context that VeldeNexAdapter's bind step uses to
 * resolve its label text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VeldeNexViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final Context context;

        public VeldeNexViewHolder(Context context, View view) {
            super(view);
            this.view = view;
            this.context = context;
        }

}
