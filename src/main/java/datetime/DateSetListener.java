/*
 * Adapts the platform's date-set callback to a four-argument function. Each call forwards the
 * picker, year, zero-based month and day unchanged to the stored handler and ignores what it
 * returns.
 */
package datetime;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.functions.Function4;

import rl.Intrinsics;

/** Listener for date picker dialog selection events. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	public final Function4 handler;

	public DateSetListener(DateSelectedHandler dateSelectedHandler) {
		this.handler = dateSelectedHandler;
	}

	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
		Function4 function = this.handler;
		Intrinsics.f(function, "$tmp0");
		function.invoke(datePicker, year, month, dayOfMonth);
	}
}
