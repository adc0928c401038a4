/*
 * Time picker dialog that keeps the chosen time inside a start and end limit. On every change it
 * asks FragmentBindingUtils whether the time lies within the limits. If it does not, the picker is
 * moved to whichever limit is fewer minutes away.
 */
package datetime;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import rl.Intrinsics;

import v4.FragmentBindingUtils;

/** A time picker dialog with custom limits. */
public final class TimeLimitPickerDialog extends TimePickerDialog {
	public final TimeLimitData limit;

	public TimeLimitPickerDialog(Context context, EndTimeSetListener endTimeSetListener, int hour,
			int minute,
			TimeLimitData timeLimitData) {
		// The final true selects the 24-hour display.
		super(context, endTimeSetListener, hour, minute, true);
		this.limit = timeLimitData;
	}

	@Override
	public final void onTimeChanged(TimePicker timePicker, int hour, int minute) {
		super.onTimeChanged(timePicker, hour, minute);
		LocalTime focalTime = LocalTime.of(hour, minute);
		LocalTime startTime = this.limit.startTime;
		LocalTime endTime = this.limit.endTime;
		Intrinsics.c(focalTime);
		if (!FragmentBindingUtils.isTimeWithin(focalTime, startTime, endTime)) {
			// Outside the limits: snap to the nearer of start and end.
			long minutesToEnd = focalTime.until(endTime, ChronoUnit.MINUTES);
			long minutesToStart = focalTime.until(startTime, ChronoUnit.MINUTES);
			// Distances are signed minutes within one day. With limits 08:00 and 20:00, a pick of
			// 22:00 gives -840 to start and -120 to end, so it snaps to 20:00. A pick of 06:00
			// snaps to 08:00, and a tie goes to the end.
			LocalTime closestTime = Math.abs(minutesToStart) < Math.abs(minutesToEnd) ? startTime :
					endTime;
			updateTime(closestTime.getHour(), closestTime.getMinute());
		}
	}
}
