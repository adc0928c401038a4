/*
 * Row holder that keeps the inflated row as rowView, the same view the base class exposes as
 * itemView, so the adapter can look up the name label inside it.
 */
package app.menu.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;

    public ContactViewHolder(View view) {
        super(view);
        this.rowView = view;
    }
}
