/*
 * Click handler for one bottom bar button. On a tap it runs the given action and moves the bar's
 * selection to its own item and button. It does nothing when its item is already the bar's
 * selected position.
 */
package app.bottombar.actions;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout;

import kotlin.jvm.functions.Function0;

public final class BottomItemClickListener implements View.OnClickListener {
    public final BottomBarAlignment item;
    public final BottomAppBarLayout bottomBar;
    public final Function0 action;
    public final AppCompatImageButton button;

    public BottomItemClickListener(BottomBarAlignment item, BottomAppBarLayout bottomBar, Function0 action, AppCompatImageButton button) {
        this.item = item;
        this.bottomBar = bottomBar;
        this.action = action;
        this.button = button;
    }

    /** For the bar's buttons as BottomAppBarViews keeps them (views). */
    public BottomItemClickListener(BottomBarAlignment item, BottomAppBarLayout bottomBar, Function0 action, View button) {
        // The cast throws ClassCastException when the view is not an AppCompatImageButton.
        this(item, bottomBar, action, (AppCompatImageButton) button);
    }

    @Override
    public final void onClick(View it) {
        // Only react when a different item than the selected one is tapped
        if (item != bottomBar.getSelectedPosition()) {
            // The caller's action runs first; only after it does the bar reset its states and mark
            // the tapped button selected with this item.
            action.invoke();
            bottomBar.resetNavigationStates();
            bottomBar.selectButton(button, item);
        }
    }
}
