/*
 * Click handler bound to one row of a ContactListAdapter. On a click it looks up the item at its
 * stored position in the adapter's current list and passes it to the adapter's onItemClick
 * callback.
 */
package app.menu.contact;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactItemClickListener implements View.OnClickListener {
    public final /* synthetic */ ContactListAdapter adapter;
    /**
     * Position captured when the row was bound; it is not updated if rows move afterwards.
     */
    public final /* synthetic */ int position;

    public ContactItemClickListener(ContactListAdapter contactListAdapter, int i) {
        this.adapter = contactListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListAdapter adapter_this = this.adapter;
        Intrinsics.checkNotNullParameter(adapter_this, "this$0");
        // The list is read at click time, so the item delivered is whatever sits at this index in
        // items when the tap happens.
        Object obj = adapter_this.items.get(this.position);
        ((Function1) adapter_this.onItemClick).invoke(obj);
    }
}
