package app.view;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ShadowOnScrollBinder {
    public static final void applyShadowOnScroll(ViewGroup viewGroup, Toolbar toolbar) {
        viewGroup.setOnScrollChangeListener(new ToolbarScrollListener(viewGroup, toolbar));
    }
}
