package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvotor.glucolytics.core.uicomponents.cardview.InterceptTouchCardView;

/**
 * Fields are widened so both layouts fit. The first form stores a guideline in overlay. The second
 * stores a RecyclerView as list and an animation as overlay.
 */
public final class ListBinding implements ViewBinding {
    public final ViewGroup container;

    public final ViewGroup list;

    public final TextView status;

    public final View overlay;


    public ListBinding(ConstraintLayout rootView, ConstraintLayout content, Guideline guideline, TextView binding) {
        this.container = rootView;
        this.list = content;
        this.overlay = guideline;
        this.status = binding;
    }

    public ListBinding(InterceptTouchCardView rootView, RecyclerView content, TextView binding, LottieAnimationView title) {
        this.container = rootView;
        this.list = content;
        this.status = binding;
        this.overlay = title;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
