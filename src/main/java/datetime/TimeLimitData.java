/*
 * Immutable pair of start and end times that bounds a time selection, read by
 * TimeLimitPickerDialog. Equality compares both times, and the hash is startTime's hash times 31
 * plus endTime's hash.
 */
package datetime;

import java.time.LocalTime;

import rl.Intrinsics;

/** Data class holding start and end time limits for time selection. */
public final class TimeLimitData {
	public final LocalTime startTime;
	public final LocalTime endTime;

	public TimeLimitData(LocalTime localTime, LocalTime localTime2) {
		this.startTime = localTime;
		this.endTime = localTime2;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof TimeLimitData)) {
			return false;
		} else {
			TimeLimitData limitData = (TimeLimitData) object;
			return Intrinsics.a(this.startTime, limitData.startTime) && Intrinsics.a(this.endTime, limitData.endTime);
		}
	}

	@Override
	public final int hashCode() {
		// Both times are dereferenced here, so hashing needs them non-null.
		return endTime.hashCode() + (this.startTime.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "TimeLimitData(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
	}
}
