/*
 * Binds a section's root plus five slots: a second root-level view, a guideline slot, a name, a
 * unit and a value. Three constructors fill those slots from different layouts: a ConstraintLayout
 * with a Guideline, a Toolbar with two ImageViews, and a ConstraintLayout with a StateSpinner. The
 * guideline, rootView and valueView fields therefore hold different view types depending on the
 * constructor used. bind builds only the first form, from a ConstraintLayout whose guideline,
 * name, unit and value children must all be present.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.spinner.StateSpinner;

import ko.h0_2;

public final class SectionBinding implements ViewBinding {
    public final ViewGroup root;

    public final View rootView;

    public final View guideline;

    public final TextView nameView;

    public final TextView unitView;

    public final View valueView;

    public SectionBinding(ConstraintLayout rootView, View containerSpinner, Guideline sectionContainer, TextView name, TextView summaryName, View sectionProgress) {
        this.root = rootView;
        this.rootView = containerSpinner;
        this.guideline = sectionContainer;
        this.nameView = name;
        this.unitView = summaryName;
        this.valueView = sectionProgress;
    }

    /**
     * In the Toolbar form the toolbar argument, not the root, becomes valueView, and the two
     * images go into rootView and guideline.
     */
    public SectionBinding(Toolbar rootView, TextView name, ImageView firstImage, ImageView secondImage, Toolbar toolbar, TextView summaryName) {
        this.root = rootView;
        this.nameView = name;
        this.rootView = firstImage;
        this.guideline = secondImage;
        this.valueView = toolbar;
        this.unitView = summaryName;
    }

    public SectionBinding(ConstraintLayout rootView, TextView name, TextView summaryName, View containerSpinner, StateSpinner spinner, TextView sectionProgress) {
        this.root = rootView;
        this.nameView = name;
        this.unitView = summaryName;
        this.rootView = containerSpinner;
        this.guideline = spinner;
        this.valueView = sectionProgress;
    }

    public static SectionBinding bind(View rootView) {
        // The cast runs before any lookup, so a wrong root type throws ClassCastException before
        // any missing view is reported.
        ConstraintLayout rootBindingView = (ConstraintLayout) rootView;
        int id = R.id.guideline30percent;
        Guideline guideline = (Guideline) h0_2.q(rootView, id);
        if (guideline != null) {
            id = R.id.sectionName;
            TextView name = (TextView) h0_2.q(rootView, id);
            if (name != null) {
                id = R.id.sectionUnit;
                TextView unit = (TextView) h0_2.q(rootView, id);
                if (unit != null) {
                    id = R.id.sectionValue;
                    TextView value = (TextView) h0_2.q(rootView, id);
                    if (value != null) {
                        // The root is passed twice, so root and rootView are the same view in this
                        // form.
                        return new SectionBinding(rootBindingView, rootBindingView, guideline, name, unit, value);
                    }
                }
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
