/*
 * Binds a ConstraintLayout row with a label TextView and a value TextView, both of which are
 * required.
 */
package app.binding2;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ValueRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView label;

    public final TextView value;

    public ValueRowBinding(ConstraintLayout root, TextView label, TextView binding) {
        this.root = root;
        this.label = label;
        this.value = binding;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    /** cgm_value's views: the value and its unit label. */
    public static ValueRowBinding bind(android.view.View rootView) {
        // findChildViewById returns null when the root is not a ViewGroup or when none of its
        // children holds the id.
        TextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.roche.smartguide.predict.eu.R.id.label);
        TextView value = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.roche.smartguide.predict.eu.R.id.value);
        // Both views are looked up before this check, and the message does not say which one was
        // missing.
        if (label == null || value == null) {
            throw new NullPointerException("Missing required view with ID: label or value");
        }
        // The root is cast only after both views are found, so a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new ValueRowBinding((ConstraintLayout) rootView, label, value);
    }
}
