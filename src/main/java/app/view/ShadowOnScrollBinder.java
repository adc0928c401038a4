/*
 * Ties a toolbar's selected state to whether a view group has scrolled away from its top. bind
 * simply delegates to applyShadowOnScroll.
 */
package app.view;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ShadowOnScrollBinder {
    public static final void applyShadowOnScroll(ViewGroup viewGroup, Toolbar toolbar) {
        // A view holds one scroll-change listener, so calling this again on the same view group
        // replaces the earlier listener.
        viewGroup.setOnScrollChangeListener(new ToolbarScrollListener(viewGroup, toolbar));
    }

    // The menu's list under its toolbar.
    public static final void bind(ViewGroup viewGroup, Toolbar toolbar) {
        applyShadowOnScroll(viewGroup, toolbar);
    }
}
