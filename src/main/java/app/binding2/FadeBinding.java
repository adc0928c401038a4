/*
 * Binds either a toolbar with its title or a ConstraintLayout with two fade views into the same
 * three fields. bindToolbar, and bind, which forwards to it, use the Toolbar constructor;
 * bindFadeOut uses the ConstraintLayout one. The two constructors fill fadeOut and fadeOutBottom
 * differently, so what those fields hold depends on which factory built the instance.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.roche.smartguide.predict.eu.R;

import ko.h0_2;

public final class FadeBinding implements ViewBinding {
    public final ViewGroup root;

    public final View fadeOutBottom;

    public final View fadeOut;

    /**
     * The ConstraintLayout form stores each fade view under the field of its own name.
     */
    public FadeBinding(ConstraintLayout rootView, View  containerSpinner, View sectionProgress) {
        this.root = (ViewGroup)rootView;
        this.fadeOut = containerSpinner;
        this.fadeOutBottom = sectionProgress;
    }

    /**
     * In the Toolbar form the toolbar itself goes into both root and fadeOutBottom, and the title
     * TextView goes into fadeOut.
     */
    public FadeBinding(Toolbar rootView, Toolbar  containerSpinner, TextView sectionProgress) {
        this.root = rootView;
        this.fadeOutBottom = containerSpinner;
        this.fadeOut = sectionProgress;
    }

    public static FadeBinding bindToolbar(View rootView) {
        Toolbar toolbar = (Toolbar) rootView;
        int id2 = R.id.toolbarTitle;
        TextView toolbarTitle1 = (TextView) h0_2.q(rootView, id2);
        if (toolbarTitle1 != null) {
            return new FadeBinding(toolbar, toolbar, toolbarTitle1);
        } else {
            String resourceName = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // A toolbar with its title view, as the menu binds its toolbar.
    public static FadeBinding bind(View rootView) {
        return bindToolbar(rootView);
    }

    public static FadeBinding bindFadeOut(View rootView) {
        // id is updated before each lookup, so the thrown message names the first missing view.
        // The ConstraintLayout cast happens only after both views are found.
        int id = R.id.fadeOut;
        View fadeOut = h0_2.q(rootView, id);
        if (fadeOut != null) {
            id = R.id.fadeOutBottom;
            View fadeOutBottom = h0_2.q(rootView, id);
            if (fadeOutBottom != null) {
                return new FadeBinding((ConstraintLayout) rootView, fadeOut, fadeOutBottom);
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
