/*
 * Adapts the platform's time-set callback to a three-argument function. Each call forwards the
 * picker, hour and minute unchanged to the stored TimeSelectedHandler and ignores its return
 * value.
 */
package datetime;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.functions.Function3;

import rl.Intrinsics;

/** Listener for time picker dialog selection events. */
public final class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	public final Function3 handler;

	public EndTimeSetListener(TimeSelectedHandler timeSelectedHandler) {
		this.handler = timeSelectedHandler;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
		Function3 function = this.handler;
		Intrinsics.f(function, "$tmp0");
		function.invoke(timePicker, hour, minute);
	}
}
