/*
 * Holds the views of an empty-patterns screen: a root constraint layout, an animation view, a
 * description text and a content view. bind looks the children up by id in a fixed order: first
 * the animation, then the description, then a guideline. It stops at the first view that is absent
 * and throws, naming that id by its resource name. The guideline must exist but is not kept in the
 * binding.
 */
package app.viewbindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.roche.smartguide.predict.eu.R;

import app.bindings.ViewBindingMarker;
import app.viewutils.ViewFinder;

public final class EmptyPatternsBinding implements ViewBindingMarker {
    public final ConstraintLayout rootLayout;

    public final ImageView animation;

    public final TextView descriptionText;

    public final View contentLayout;

    public EmptyPatternsBinding(ConstraintLayout rootLayout, ImageView animation, TextView descriptionText, TextView contentLayout) {
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
    }

    // used by bind(), where the root layout also serves as the content layout
    public EmptyPatternsBinding(ConstraintLayout rootLayout, LottieAnimationView animation, ConstraintLayout contentLayout, TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
    }

    public static EmptyPatternsBinding bind(View rootView) {
        // missingId is moved forward before each lookup. When any lookup returns null and control
        // falls through to the throw, it therefore names the view that was being sought.
        int missingId = R.id.emptyPatternsAnimation;
        LottieAnimationView animation = (LottieAnimationView)ViewFinder.findChildViewById(rootView, R.id.emptyPatternsAnimation);
        if (animation != null) {
            // The root itself is cast and passed twice, once as root and once as content layout. A
            // root that is not a ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout)rootView;
            missingId = R.id.emptyPatternsDescription;
            TextView descriptionText = ViewFinder.findChildViewById(rootView, R.id.emptyPatternsDescription);
            if (descriptionText != null) {
                missingId = R.id.topHorizontal15Guideline;
                Guideline guideline = ViewFinder.findChildViewById(rootView, R.id.topHorizontal15Guideline);
                if (guideline != null) {
                    return new EmptyPatternsBinding((ConstraintLayout)rootView, animation, contentLayout, descriptionText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
