/*
 * Immutable pair of a minimum and a maximum date that bound a calendar, compared by value.
 */
package app.calendar;

import java.time.LocalDate;

import rl.Intrinsics;

public final class CalendarLimit {
    public final LocalDate maxDate;
    public final LocalDate minDate;

    /**
     * The constructor takes minDate first and does not compare the two dates against each other.
     */
    public CalendarLimit(LocalDate localDate, LocalDate localDate2) {
        Intrinsics.f(localDate, "minDate");
        Intrinsics.f(localDate2, "maxDate");
        this.minDate = localDate;
        this.maxDate = localDate2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarLimit)) {
            return false;
        }
        CalendarLimit other = (CalendarLimit) obj;
        return Intrinsics.a(this.minDate, other.minDate) && Intrinsics.a(this.maxDate, other.maxDate);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times minDate's hash plus maxDate's hash. Equal limits get equal hashes, and
        // swapping the two dates usually gives a different hash.
        return this.maxDate.hashCode() + (this.minDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CalendarLimit(minDate=" + this.minDate + ", maxDate=" + this.maxDate + ")";
    }
}
