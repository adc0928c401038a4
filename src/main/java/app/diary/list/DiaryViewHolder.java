/*
 * Holds one diary row, casting its view to DiaryCardView and wrapping it in the binding the
 * adapter reads. Any other view type throws ClassCastException.
 */
package app.diary.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.glucolytics.core.uicomponents.cardview.DiaryCardView;

import app.binding2.DiaryCardBinding;

public final class DiaryViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final DiaryCardBinding binding;

    public DiaryViewHolder(View view) {
        super(view);
        this.binding = new DiaryCardBinding((DiaryCardView) view);
    }
}
