/*
 * RecyclerView adapter that shows a list of ContactListItemPresentationData as rows of names and
 * reports taps to a callback. onCreateViewHolder inflates a profile_setting_row and wraps it in a
 * ContactViewHolder. onBindViewHolder writes the item's countryName into the row's name view and
 * attaches a ContactItemClickListener for that position. The listener later reads items and calls
 * onItemClick.
 */
package app.menu.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roche.smartguide.predict.eu.R;

import com.lanvotor.glucolytics.feature.menu.presentation.contact.ContactSelectionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty. Assigning a new list does not redraw the rows by itself, because RecyclerView
     * learns of changes only through the adapter's notify methods.
     */
    public List<ContactListItemPresentationData> items;
    /**
     * Called with the tapped item from ContactItemClickListener.
     */
    public final Function1<ContactListItemPresentationData, Unit> onItemClick;

    public ContactListAdapter(Function1<ContactListItemPresentationData, Unit> contactSelectionHandler) {
        this.onItemClick = contactSelectionHandler;
        this.items = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates ContactViewHolder instances.
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        ContactListItemPresentationData contactListItemPresentationData = this.items.get(i);
        Intrinsics.checkNotNullParameter(contactListItemPresentationData, "itemPresentation");
        ((TextView) contactViewHolder.rowView.findViewById(R.id.name)).setText(contactListItemPresentationData.countryName);
        View view = contactViewHolder.itemView;
        // The row's view id becomes its adapter position, so the third row gets id 2.
        view.setId(i);
        // A fresh listener is attached on every bind, replacing the one from the row's previous
        // position when a view is recycled.
        view.setOnClickListener(new ContactItemClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so that the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.profile_setting_row, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new ContactViewHolder(inflate);
    }
}
