/*
 * Row holder for the daily-patterns list: its constructor finds the row's icon ImageView and title
 * TextView and keeps them, with the root, in a LabelValueBinding that PatternsAdapter fills in
 * onBindViewHolder.
 */
package app.patterns2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.roche.smartguide.predict.eu.R;

import ko.h0_2;

import app.binding2.LabelValueBinding;

public final class PatternViewHolder extends RecyclerView.ViewHolder {
    public final LabelValueBinding binding;
    public final View itemView;

    public PatternViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Looks up the row's views; a missing one ends in an exception naming its id.
        int id = R.id.patternIcon;
        ImageView iconView = (ImageView) h0_2.q(itemView, R.id.patternIcon);
        if (iconView != null) {
            // id is updated before each lookup so the thrown message names the view that failed;
            // if the icon is found but the title is not, it names patternTitle.
            id = R.id.patternTitle;
            TextView titleView = (TextView) h0_2.q(itemView, R.id.patternTitle);
            if (titleView != null) {
                // The row's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                this.binding = new LabelValueBinding((ConstraintLayout) itemView, iconView, titleView);
                return;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
