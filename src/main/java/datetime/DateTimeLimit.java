/*
 * Immutable pair of a minimum and a maximum date-time bound, used inside DateTimeData. Equality
 * compares both bounds, and the hash is minDate's hash times 31 plus maxDate's hash.
 */
package datetime;

import java.time.LocalDateTime;

import rl.Intrinsics;

/** Data class defining minimum and maximum date/time constraints. */
public final class DateTimeLimit {
	public final LocalDateTime minDate;
	public final LocalDateTime maxDate;

	public DateTimeLimit(LocalDateTime localDateTime, LocalDateTime localDateTime2) {
		this.minDate = localDateTime;
		this.maxDate = localDateTime2;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object instanceof DateTimeLimit) {
			DateTimeLimit limit = (DateTimeLimit) object;
			return Intrinsics.a(this.minDate, limit.minDate) && Intrinsics.a(this.maxDate, limit.maxDate);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Both bounds are dereferenced, so hashing needs them non-null.
		return ((this.minDate.hashCode() * 31) + this.maxDate.hashCode());
	}

	@Override
	public final String toString() {
		return "DateTimeLimit(minDate=" + this.minDate + ", maxDate=" + this.maxDate + ")";
	}
}
