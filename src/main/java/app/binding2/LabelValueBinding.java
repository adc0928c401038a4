/*
 * Binds a label TextView and a value view inside a ConstraintLayout. value is typed as View
 * because one constructor supplies a TextView and the other an ImageView. bind only produces the
 * TextView form.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.roche.smartguide.predict.eu.R;

import ko.h0_2;

public final class LabelValueBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View value;

    public final TextView label;

    public LabelValueBinding(ConstraintLayout root, TextView label, TextView binding) {
        this.root = root;
        this.label = label;
        this.value = binding;
    }

    public LabelValueBinding(ConstraintLayout root, ImageView binding, TextView label) {
        this.root = root;
        this.value = binding;
        this.label = label;
    }


    public static LabelValueBinding bind(View rootView) {
        // Looks up label, then value. id tracks the current lookup, so the exception names the
        // first view missing, and value is never looked up when label is absent.
        int id = R.id.label;
        TextView label = (TextView) h0_2.q(rootView, id);
        if (label != null) {
            id = R.id.value;
            TextView value = (TextView) h0_2.q(rootView, id);
            if (value != null) {
                // The root cast runs only after both views are found.
                ConstraintLayout rootBindingView = (ConstraintLayout) rootView;
                return new LabelValueBinding(rootBindingView, label, value);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
