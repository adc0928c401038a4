/*
 * Binds a row layout whose ConstraintLayout root contains a TextView with id name. bind looks that
 * view up and wraps both views, or fails with the id's resource name when the view is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.roche.smartguide.predict.eu.R;

import ko.h0_2;

public final class NameRowBinding implements y1.a_2 {
    public final int variant;
    public final ConstraintLayout rootView;
    public final TextView nameView;

    public NameRowBinding(ConstraintLayout constraintLayout, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.nameView = textView;
    }

    /**
     * view must itself be a ConstraintLayout, or the cast below throws ClassCastException. bind
     * always sets variant to 1; other values can come only through the constructor.
     */
    public static NameRowBinding bind(View view) {
        TextView textView = (TextView) h0_2.q(view, R.id.name);
        if (textView != null) {
            return new NameRowBinding((ConstraintLayout) view, textView, 1);
        }
        // A null lookup result means the layout lacks the required view. The message names the
        // missing id so that the faulty layout can be found.
        String resourceName = view.getResources().getResourceName(R.id.name);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
