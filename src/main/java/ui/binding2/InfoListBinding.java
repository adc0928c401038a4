/*
 * Holds an info card, a title, a list and an EmptyPatternsBinding header, the same binding type
 * ListRowViewHolder builds for its rows; the constructor just stores them.
 */
package ui.binding2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.glucolytics.core.uicomponents.cardview.InfoCardView;

import layoutbinding.LayoutBinding;

import app.viewbindings.EmptyPatternsBinding;

/** App screen view binding. */
public final class InfoListBinding implements LayoutBinding {
    public final InfoCardView infoCard;
    public final EmptyPatternsBinding header;
    public final RecyclerView recycler;
    public final android.widget.TextView titleText;

    public InfoListBinding(
            EmptyPatternsBinding header,
            android.widget.TextView titleText,
            InfoCardView infoCard,
            RecyclerView recycler) {
        this.header = header;
        this.titleText = titleText;
        this.infoCard = infoCard;
        this.recycler = recycler;
    }
}
