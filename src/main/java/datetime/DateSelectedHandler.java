/*
 * Handles a confirmed date from the date picker for a DateTimePickerView. It unboxes the picked
 * year, month and day and hands a date built from them to the view's applyPickedDate. It then
 * rewrites the view's selected date-time to that day, keeping its time of day. Last, it
 * re-validates the kept time and notifies the view's change listener.
 */
package datetime;

import android.widget.DatePicker;

import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView;

import kotlin.Unit;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;
import app.functions.Function4;

import rl.Intrinsics;
import rl.Lambda;

/** Handler for date selection events in the date picker dialog. */
public final class DateSelectedHandler extends Lambda implements Function4 {
	public final DateTimePickerView view;

	public DateSelectedHandler(DateTimePickerView dateTimePickerView) {
		super(4);
		this.view = dateTimePickerView;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		DatePicker datePicker = (DatePicker) obj;
		int year = ((Number) obj2).intValue();
		int month = ((Number) obj3).intValue();
		int dayOfMonth = ((Number) obj4).intValue();
		Intrinsics.f(datePicker, "<anonymous parameter 0>");
		// The picker's month is zero-based; the time part is only a placeholder.
		LocalDateTime localDateTime = LocalDateTime.of(year, month + 1, dayOfMonth, 1, 1);
		Intrinsics.e(localDateTime, "of(...)");
		DateTimePickerView.applyPickedDate(this.view, localDateTime);
		DateTimePickerView dateTimePickerView = this.view;
		LocalDateTime localDateTime2 = dateTimePickerView.getSelectedDateTime();
		// A view with no selection stays null here; the picked date does not create a new
		// selection.
		if (localDateTime2 != null) {
			localDateTime2 = localDateTime2.withYear(year);
			if (localDateTime2 != null) {
				month++;
				// The order matters: withMonth may first clamp the day, for example from 31 to 30.
				// withDayOfMonth then sets the picked day, which the picker gives as valid for its
				// month.
				localDateTime2 = localDateTime2.withMonth(month);
				if (localDateTime2 != null) {
					localDateTime2 = localDateTime2.withDayOfMonth(dayOfMonth);
				} else {
					localDateTime2 = null;
				}
			}
		} else {
			localDateTime2 = null;
		}
		dateTimePickerView.setSelectedDateTime(localDateTime2);
		LocalDateTime localDateTime3 = this.view.getSelectedDateTime();
		if (localDateTime3 != null) {
			// Validation uses the hour and minute kept from the earlier selection and runs before
			// the listener is notified.
			this.view.validateTime(localDateTime3.getHour(), localDateTime3.getMinute());
		}
		Function1 listener = this.view.dateTimeChangedListener;
		if (listener != null) {
			listener.invoke(this.view.getSelectedDateTime());
		}
		return Unit.INSTANCE;
	}
}
