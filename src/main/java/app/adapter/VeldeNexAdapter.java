/*
 * Shows a list of DiabetesData as radio-style rows. onCreateViewHolder inflates diabetes_type_row
 * into a VeldeNexViewHolder. onBindViewHolder fills each row's label from the option's string
 * resource, mirrors its checked flag, gives the row the option's id, and wires a click that hands
 * the whole list and the tapped option to onItemClick. The row count follows the items field,
 * which starts empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.row.RadioSelectionRow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VeldeNexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final Function2<List<DiabetesData>, DiabetesData, Unit> onItemClick;
    /**
     * Stays empty, so getItemCount returns zero, until a list is assigned.
     */
    public List<DiabetesData> items = CollectionsKt.emptyList();

    public VeldeNexAdapter(Context context, Function2 onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VeldeNexViewHolder viewHolder = (VeldeNexViewHolder) holder;
        DiabetesData dataMenu = items.get(position);
        Context holderContext = viewHolder.context;
        // A null holder context leaves the label with null text instead of resolving the string.
        String text = holderContext != null ? holderContext.getString(dataMenu.textResource) : null;
        View view = viewHolder.view;
        ((CheckedTextView) ((RadioSelectionRow) view.findViewById(R.id.editVeldeNex))
                .findViewById(R.id.check_label)).setText(text);
        ((RadioSelectionRow) view.findViewById(R.id.editVeldeNex)).setChecked(dataMenu.checked);
        // The click handler reads items at the moment of the tap, so it reports the list assigned
        // then, together with the element at the bound position.
        holder.itemView.setId(items.get(position).id);
        ((RadioSelectionRow) holder.itemView.findViewById(R.id.editVeldeNex)).setOnClickListener(v -> onItemClick.invoke(items, items.get(position)));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.diabetes_type_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // The holder keeps the adapter's context, not the parent's, and the bind step resolves
        // label strings with it.
        return new VeldeNexViewHolder(context, view);
    }
}
