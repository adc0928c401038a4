/*
 * Holds the views of a screen with a custom toolbar, a scroll view, title and footer texts, a
 * title header, three name rows and a value row binding. All of them are fixed at construction.
 */
package ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import app.binding2.ValueRowBinding;

import com.lanvotor.glucolytics.core.uicomponents.toolbar.GlucolyticsToolbar;

public final class ToolbarScrollBinding implements y1.a_2 {
    public final ValueRowBinding bottomBinding;
    public final NameRowBinding firstRow;
    public final TitleBinding headerBinding;
    public final ScrollView scrollView;
    public final NameRowBinding secondRow;
    public final TextView titleView;
    public final GlucolyticsToolbar toolbar;
    public final NameRowBinding thirdRow;
    public final TextView footerView;

    /**
     * Arguments are title text, header, three name rows in first-to-third order, scroll view,
     * footer text, value row and toolbar. The two TextViews are told apart only by position, title
     * first and footer seventh.
     */
    public ToolbarScrollBinding(TextView textView, TitleBinding headerBinding, NameRowBinding nameRowBinding, NameRowBinding nameRowBinding2, NameRowBinding nameRowBinding3, ScrollView scrollView, TextView textView2, ValueRowBinding valueRowBinding, GlucolyticsToolbar glucolyticsToolbar) {
        this.titleView = textView;
        this.headerBinding = headerBinding;
        this.firstRow = nameRowBinding;
        this.secondRow = nameRowBinding2;
        this.thirdRow = nameRowBinding3;
        this.scrollView = scrollView;
        this.footerView = textView2;
        this.bottomBinding = valueRowBinding;
        this.toolbar = glucolyticsToolbar;
    }
}
