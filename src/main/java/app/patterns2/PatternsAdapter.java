/*
 * RecyclerView adapter for the daily-patterns rows. onCreateViewHolder inflates
 * layout_daily_patterns_row into a PatternViewHolder, and onBindViewHolder fills it from the entry
 * of patterns at that position by tinting the icon background, setting the icon and setting the
 * title. patterns must be set before the RecyclerView asks for the item count.
 */
package app.patterns2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.roche.smartguide.predict.eu.R;

import java.util.List;

import app.binding2.LabelValueBinding;
import app.pattern.PatternPresentationData;
import rl.Intrinsics;

public final class PatternsAdapter extends RecyclerView.Adapter {
    /**
     * The adapter sends no change notification when this list is replaced or changed, so callers
     * must notify it themselves.
     */
    public List<PatternPresentationData> patterns;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false gives the row its layout parameters while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_daily_patterns_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PatternViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PatternViewHolder holder = (PatternViewHolder) viewHolder;
        PatternPresentationData pattern = this.patterns.get(position);
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        LabelValueBinding binding = holder.binding;
        ImageView iconView = (ImageView) binding.value;
        Drawable background = iconView.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "wrap(...)");
        View itemView = holder.itemView;
        // pattern.color is a color resource id, resolved through the row's context.
        background.setTint(itemView.getContext().getColor(pattern.color));
        iconView.setBackground(background);
        iconView.setImageResource(pattern.iconRes);
        CharSequence headerText = itemView.getContext().getText(pattern.title);
        binding.label.setText(headerText);
    }

    @Override
    public final int getItemCount() {
        return this.patterns.size();
    }
}
