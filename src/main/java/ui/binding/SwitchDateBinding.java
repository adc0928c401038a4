/*
 * Holds the views of a scrolling form made of three switch rows, two date-time pickers and a
 * toolbar binding, inside a NestedScrollView. Every reference is fixed at construction.
 */
package ui.binding;

import androidx.core.widget.NestedScrollView;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.core.uicomponents.row.SwitchRow;

import app.binding2.ToolbarBinding;

public final class SwitchDateBinding implements y1.a_2 {
    public final ToolbarBinding contentBinding;
    public final SwitchRow firstSwitch;
    public final SwitchRow secondSwitch;
    public final DateTimePickerView firstPicker;
    public final DateTimePickerView secondPicker;
    public final SwitchRow thirdSwitch;
    public final NestedScrollView scrollView;

    /**
     * Argument order is switch, scroll view, picker, switch, switch, picker, toolbar, and it does
     * not match field names. For example, the second SwitchRow argument becomes secondSwitch, and
     * the second DateTimePickerView argument becomes secondPicker.
     */
    public SwitchDateBinding(SwitchRow switchRow, NestedScrollView nestedScrollView, DateTimePickerView dateTimePickerView, SwitchRow switchRow2, SwitchRow switchRow3, DateTimePickerView dateTimePickerView2, ToolbarBinding toolbarBinding) {
        this.firstSwitch = switchRow;
        this.scrollView = nestedScrollView;
        this.firstPicker = dateTimePickerView;
        this.secondSwitch = switchRow2;
        this.thirdSwitch = switchRow3;
        this.secondPicker = dateTimePickerView2;
        this.contentBinding = toolbarBinding;
    }
}
