/*
 * Holds a title, a label, a save button and reminderTimePicker; ClickDispatcher's kind 4 handler
 * reads this picker's visibility and selected date-time.
 */
package ui.binding2;

import android.widget.TextView;

import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;
import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class ReminderBinding implements LayoutBinding {
    public final android.widget.TextView labelText;
    public final DateTimePickerView reminderTimePicker;
    public final GlucolyticsPrimaryButton saveButton;
    public final android.widget.TextView titleText;

    /**
     * titleText and labelText are both TextViews, so swapping them still compiles; keep this
     * argument order.
     */
    public ReminderBinding(
            android.widget.TextView titleText,
            GlucolyticsPrimaryButton saveButton,
            android.widget.TextView labelText,
            DateTimePickerView reminderTimePicker) {
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.labelText = labelText;
        this.reminderTimePicker = reminderTimePicker;
    }
}
