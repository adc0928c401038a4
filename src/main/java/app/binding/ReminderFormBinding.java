/*
 * Holds the views of one form screen so callers reach them by field instead of by lookup: five
 * label-and-value sub-bindings, four text views, two icon pickers, a date-time picker, a
 * constraint group, a scroll view and a nested toolbar binding. The class has no inflate or bind
 * method, so whoever finds the views must pass all fifteen to the constructor, and nothing here
 * checks them.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;
import com.lanvotor.glucolytics.core.uicomponents.input.iconpicker.IconPickerView;

import app.binding2.LabelValueBinding;
import app.binding2.ToolbarBinding;

public final class ReminderFormBinding implements y1.a_2 {

    public final LabelValueBinding nameField;
    public final LabelValueBinding descriptionField;
    public final TextView titleLabel;
    public final LabelValueBinding noteField;
    public final IconPickerView iconPicker;
    public final IconPickerView colorPicker;
    public final DateTimePickerView dateTimePicker;
    public final LabelValueBinding valueField;
    public final TextView subtitleLabel;
    public final TextView captionLabel;
    public final LabelValueBinding hintField;
    /**
     * A ConstraintLayout Group, which shows or hides all the views it references together, so
     * visibility set on one of those views alone can be overridden by the group.
     */
    public final Group group;
    public final TextView footerLabel;
    public final NestedScrollView scrollView;
    /**
     * A nested binding for an included toolbar layout, not a single view, so its own fields are
     * reached through this one.
     */
    public final ToolbarBinding header;

    /**
     * Arguments are matched by position only. Five share the LabelValueBinding type, four share
     * TextView and two share IconPickerView, so swapping two of the same type still compiles and
     * silently wires the wrong view.
     */
    public ReminderFormBinding(LabelValueBinding labelValueBinding, LabelValueBinding labelValueBinding2, TextView textView, LabelValueBinding labelValueBinding3, IconPickerView iconPickerView, IconPickerView iconPickerView2, DateTimePickerView dateTimePickerView, LabelValueBinding labelValueBinding4, TextView textView2, TextView textView3, LabelValueBinding labelValueBinding5, Group group, TextView textView4, NestedScrollView nestedScrollView, ToolbarBinding toolbarBinding) {
        this.nameField = labelValueBinding;
        this.descriptionField = labelValueBinding2;
        this.titleLabel = textView;
        this.noteField = labelValueBinding3;
        this.iconPicker = iconPickerView;
        this.colorPicker = iconPickerView2;
        this.dateTimePicker = dateTimePickerView;
        this.valueField = labelValueBinding4;
        this.subtitleLabel = textView2;
        this.captionLabel = textView3;
        this.hintField = labelValueBinding5;
        this.group = group;
        this.footerLabel = textView4;
        this.scrollView = nestedScrollView;
        this.header = toolbarBinding;
    }
}
