/*
 * Holds a TabLayout, a ViewPager2 and a ToolbarBinding named stateView; the constructor stores
 * them without linking the tabs to the pager, so any such link is made outside this class.
 */
package ui.binding2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.binding2.ToolbarBinding;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class TabPagerBinding implements LayoutBinding {
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final ToolbarBinding stateView;

    public TabPagerBinding(
            com.google.android.material.tabs.TabLayout tabs,
            ToolbarBinding stateView,
            androidx.viewpager2.widget.ViewPager2 pager) {
        this.tabs = tabs;
        this.stateView = stateView;
        this.pager = pager;
    }
}
