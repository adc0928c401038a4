/*
 * Immutable value that pairs a selected date-time with the DateTimeLimit it has to respect.
 * Equality compares both fields, and the hash is the selection's hash times 31 plus the limit's
 * hash.
 */
package datetime;

import java.time.LocalDateTime;

import rl.Intrinsics;

/** Data class holding selected date/time and its validation constraints. */
public final class DateTimeData {
	public final LocalDateTime selectedDateTime;
	public final DateTimeLimit limit;

	public DateTimeData(LocalDateTime localDateTime, DateTimeLimit dateTimeLimit) {
		this.selectedDateTime = localDateTime;
		this.limit = dateTimeLimit;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DateTimeData)) {
			return false;
		} else {
			DateTimeData data = (DateTimeData) other;
			return Intrinsics.a(this.selectedDateTime, data.selectedDateTime) && Intrinsics.a(this.limit, data.limit);
		}
	}

	@Override
	public final int hashCode() {
		// Calls hashCode on both fields directly, so both must be non-null when an instance is
		// hashed.
		return limit.hashCode() + (selectedDateTime.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "DateTimeData(selectedDateTime=" + this.selectedDateTime + ", limit=" + this.limit + ")";
	}
}
