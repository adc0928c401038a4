/*
 * Keeps a ViewPager2 together with title, subtitle and counter texts, left and right icons and a
 * ToolbarBinding named stateView, storing only the references given to its constructor.
 */
package ui.binding2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding2.ToolbarBinding;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class PagerHeaderBinding implements LayoutBinding {
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.TextView counterText;
    public final ToolbarBinding stateView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    /**
     * Parameters run title, subtitle, both icons, pager, counter and stateView, unlike the field
     * order; the three TextViews are interchangeable to the compiler, so pass them in exactly this
     * order.
     */
    public PagerHeaderBinding(
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.ImageView leftIcon,
            android.widget.ImageView rightIcon,
            androidx.viewpager2.widget.ViewPager2 pager,
            android.widget.TextView counterText,
            ToolbarBinding stateView) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.pager = pager;
        this.counterText = counterText;
        this.stateView = stateView;
    }
}
