/*
 * Holds five view references for a bottom app bar layout, the coordinator, the bar and three
 * buttons, in fields typed as plain View so both constructors can fill them.
 */
package app.ui.bottombar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarViews implements binding.Binding {
    public final View bottomAppBar;

    public final View coordinatorLayout;

    public final View firstButton;

    public final View secondButton;

    public final View thirdButton;

    /**
     * Takes coordinatorLayout first and accepts plain views and TextViews, while the widget-typed
     * constructor below takes bottomAppBar first.
     */
    public BottomAppBarViews(View coordinatorLayout, TextView bottomAppBar, TextView firstButton, View secondButton, View thirdButton) {
        this.coordinatorLayout = coordinatorLayout;
        this.bottomAppBar = bottomAppBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public BottomAppBarViews(BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout, AppCompatImageButton firstButton, AppCompatImageButton secondButton, AppCompatImageButton thirdButton) {
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
