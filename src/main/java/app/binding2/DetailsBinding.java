/*
 * Groups a header, a title, a subtitle and two further views under one container, and exposes the
 * container as the root. Two constructors fill the same fields from different layouts. One takes a
 * ConstraintLayout with a Guideline and a TextView. The other takes a CardView with a
 * LottieAnimationView and a primary button. That is why animation and button are typed as plain
 * View.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

public final class DetailsBinding implements ViewBinding {
    public final ViewGroup container;

    public final ConstraintLayout header;

    public final TextView title;

    public final TextView subtitle;

    public final View animation;

    public final View button;


    public DetailsBinding(ConstraintLayout header, ConstraintLayout rootBinding, TextView title, TextView subtitle, Guideline guideline, TextView label) {
        this.header = header;
        // rootBinding, not header, becomes the container that getRoot returns.
        this.container = rootBinding;
        this.title = title;
        this.subtitle = subtitle;
        this.button = guideline;
        this.animation = label;
    }

    public DetailsBinding(CardView rootBinding, ConstraintLayout header, TextView title, TextView subtitle, LottieAnimationView animation, GlucolyticsPrimaryButton button) {
        this.container = rootBinding;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.animation = animation;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
