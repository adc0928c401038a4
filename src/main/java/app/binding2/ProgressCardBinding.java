package app.binding2;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The card is the root. The constructor takes label before progress, the reverse of the field
 * order.
 */
public final class ProgressCardBinding implements ViewBinding {
    public final CardView card;

    public final ProgressBar progress;

    public final TextView title;

    public ProgressCardBinding(CardView rootView, TextView label, ProgressBar progress) {
        this.card = rootView;
        this.title = label;
        this.progress = progress;
    }

    @Override
    public android.view.View getRoot() {
        return card;
    }
}
