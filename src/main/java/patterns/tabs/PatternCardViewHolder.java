/*
 * View holder that looks up six required children of a card item view in a fixed order and keeps
 * five of them in a BottomAppBarViews binding. The first child that cannot be found stops
 * construction with a NullPointerException naming that view's resource.
 */
package patterns.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.roche.smartguide.predict.eu.R;

import app.ui.bottombar.BottomAppBarViews;

public final class PatternCardViewHolder extends RecyclerView.ViewHolder {
    public final BottomAppBarViews binding;
    public final View itemView;

    public PatternCardViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // i always holds the id of the lookup in progress, so after a failed lookup it names
        // exactly the missing view.
        int i = R.id.cardDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.cardDescription);
        if (textView != null) {
            i = R.id.cardTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.cardTitle);
            if (textView2 != null) {
                i = R.id.dateTime;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.dateTime);
                if (textView3 != null) {
                    i = R.id.guidelineRight;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.guidelineRight);
                    if (guideline != null) {
                        i = R.id.infoIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.infoIcon);
                        if (imageView != null) {
                            i = R.id.patternItem;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.patternItem);
                            if (constraintLayout != null) {
                                // itemView must itself be a CardView; any other root type throws
                                // ClassCastException here.
                                CardView cardView = (CardView) itemView;
                                // Reaching this line means all six lookups succeeded, and the
                                // early return skips the exception below.
                                this.binding = new BottomAppBarViews(textView, textView2, textView3, guideline, imageView);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Example: if cardTitle is absent, i is R.id.cardTitle, and the message ends with that
        // resource's full name from getResourceName.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
