/*
 * Scroll listener that keeps a toolbar's selected flag equal to whether its container can still
 * scroll up.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import rl.Intrinsics;

public final class ToolbarScrollListener implements View.OnScrollChangeListener {
    public final View scrollContainer;
    public final Toolbar toolbar;

    public ToolbarScrollListener(ViewGroup viewGroup, Toolbar toolbar) {
        this.toolbar = toolbar;
        this.scrollContainer = viewGroup;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Toolbar toolbar = this.toolbar;
        View scrollContainer = this.scrollContainer;
        Intrinsics.checkNotNullParameter(toolbar, "$toolbar");
        Intrinsics.checkNotNullParameter(scrollContainer, "$this_applyShadowOnScroll");
        // The result depends only on the stored container, not on the view or offsets passed in.
        // canScrollVertically(-1) is true once content sits above the viewport, so scrolling down
        // selects the toolbar and returning to the top clears it.
        toolbar.setSelected(scrollContainer.canScrollVertically(-1));
    }
}
