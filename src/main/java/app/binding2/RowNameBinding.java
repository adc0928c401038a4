/*
 * Binds a label and value TextView pair, plus an optional line view, for a row laid out in a
 * ConstraintLayout. Neither constructor stores a root. Each looks up the line from the value's
 * parent, and getRoot returns the label's parent. Both views must therefore already be attached to
 * that parent. bind checks for a guideline, the label and the value, in that order, before
 * building.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.roche.smartguide.predict.eu.R;

import ko.h0_2;

/**
 * View binding of row name.
 */
public final class RowNameBinding implements ViewBinding {
    public final TextView labelName;

    public final TextView nameValue;

    /** The line under the row (a date picker's), where its layout has one. */
    public final View line;

    public RowNameBinding(TextView label, TextView value, View view) {
        this.labelName = label;
        this.nameValue = value;
        // findViewById returns null when the parent holds no view with that id, so line is null in
        // layouts without one, and callers must check it.
        this.line = ((View) value.getParent()).findViewById(R.id.rowNameLine);
    }

    public RowNameBinding(Guideline binding, TextView label, TextView value) {
        this.labelName = label;
        this.nameValue = value;
        this.line = ((View) value.getParent()).findViewById(R.id.rowNameLine);
    }

    public static RowNameBinding bind(View rootView) {
        // id holds the id of the current lookup, so the exception names the first missing view.
        int id = R.id.guidelineCenterScreen;
        Guideline binding = (Guideline) h0_2.q(rootView, id);
        if (binding != null) {
            id = R.id.rowLabelName;
            TextView label = (TextView) h0_2.q(rootView, id);
            if (label != null) {
                id = R.id.rowNameValue;
                TextView value = (TextView) h0_2.q(rootView, id);
                if (value != null) {
                    ConstraintLayout rootBindingView = (ConstraintLayout) rootView;
                    return new RowNameBinding(binding, label, value);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // The labels are found among the root view's children (findChildViewById).
        return (View) labelName.getParent();
    }
}
