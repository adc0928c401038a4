/*
 * Keeps the views of a screen with an image, a list inside a scroll view, a separator, an action
 * button and a ToolbarBinding named stateView.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import app.binding2.ToolbarBinding;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class ImageListBinding implements LayoutBinding {
    public final GlucolyticsPrimaryButton actionButton;
    public final android.widget.ImageView imageView;
    public final RecyclerView list;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * separator is typed as a plain View, so only base View operations such as visibility are
     * available through it.
     */
    public final View separator;
    public final ToolbarBinding stateView;

    /**
     * The first argument is a ConstraintLayout and the rest follow in a different order from the
     * fields; callers must keep to this parameter order.
     */
    public ImageListBinding(
            androidx.constraintlayout.widget.ConstraintLayout container,
            RecyclerView list,
            android.widget.ImageView imageView,
            View separator,
            androidx.core.widget.NestedScrollView scrollView,
            GlucolyticsPrimaryButton actionButton,
            ToolbarBinding stateView) {
        this.list = list;
        this.imageView = imageView;
        this.separator = separator;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.stateView = stateView;
    }
}
