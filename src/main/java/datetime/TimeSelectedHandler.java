/*
 * Handles a confirmed time from the time picker for a DateTimePickerView. It unboxes the hour and
 * minute, hands a placeholder date-time carrying them to applyPickedTime, then sets them on the
 * view's selected date-time while keeping its date. It then notifies the change listener and
 * validates the picked time.
 */
package datetime;

import android.widget.TimePicker;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;

import kotlin.Unit;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;
import app.functions.Function3;

import rl.Intrinsics;
import rl.Lambda;

/** Handler for time selection events in the time picker dialog. */
public final class TimeSelectedHandler extends Lambda implements Function3 {
	public final DateTimePickerView view;

	public TimeSelectedHandler(DateTimePickerView dateTimePickerView) {
		super(3);
		this.view = dateTimePickerView;
	}

	@Override
	public final Object invoke(Object timePicker, Object hourOfDay, Object minute) {
		TimePicker picker = (TimePicker) timePicker;
		int hourValue = ((Number) hourOfDay).intValue();
		int minuteValue = ((Number) minute).intValue();
		Intrinsics.f(picker, "<anonymous parameter 0>");

		// Only the time part is meaningful; the date is a placeholder.
		LocalDateTime selectedDateTime = LocalDateTime.of(1, 1, 1, hourValue, minuteValue);
		Intrinsics.e(selectedDateTime, "of(...)");
		DateTimePickerView.applyPickedTime(view, selectedDateTime);

		LocalDateTime updatedDateTime = null;
		LocalDateTime currentDateTime = view.getSelectedDateTime();
		// With no current selection the result stays null; the picked time alone does not create a
		// selection.
		if (currentDateTime != null) {
			LocalDateTime withHour = currentDateTime.withHour(hourValue);
			if (withHour != null) {
				updatedDateTime = withHour.withMinute(minuteValue);
			}
		}
		view.setSelectedDateTime(updatedDateTime);

		// Unlike the date handler, this one notifies the listener before validation and validates
		// the picked values rather than the stored ones.
		Function1 dateTimeChangedListener = view.dateTimeChangedListener;
		if (dateTimeChangedListener != null) {
			dateTimeChangedListener.invoke(view.getSelectedDateTime());
		}

		view.validateTime(hourValue, minuteValue);
		return Unit.INSTANCE;
	}
}
