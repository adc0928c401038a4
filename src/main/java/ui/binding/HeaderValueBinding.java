/*
 * Holds the views of a layout that has title, subtitle, value and unit texts, a nested title
 * binding and a toolbar binding, all under a ConstraintLayout root. Every reference is final and
 * fixed at construction.
 */
package ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ToolbarBinding;

public final class HeaderValueBinding implements y1.a_2 {
    public final TitleBinding headerBinding;
    public final ToolbarBinding contentBinding;
    public final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;

    /**
     * Arguments come in the order title, subtitle, header, value, unit, root, toolbar, which is
     * not field order. Swapping two TextView arguments still compiles but binds the wrong view.
     */
    public HeaderValueBinding(TextView textView, TextView textView2, TitleBinding titleBinding, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.headerBinding = titleBinding;
        this.valueView = textView3;
        this.unitView = textView4;
        this.contentBinding = toolbarBinding;
    }
}
