/*
 * Immutable pair of start and end strings with field-by-field equality, a matching hash and a
 * readable text form.
 */
package pattern;

import rl.Intrinsics;

public final class DateEventData {
    public final String start;
    public final String end;

    public DateEventData(String start, String end) {
        Intrinsics.f(start, "start");
        Intrinsics.f(end, "end");
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DateEventData)) {
            return false;
        } else {
            DateEventData that = (DateEventData) other;
            // Equal only when both start and end match, the same two fields that hashCode uses.
            return Intrinsics.a(this.start, that.start) && Intrinsics.a(this.end, that.end);
        }

    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31: for start "a" and end "b" the result is 97 * 31
        // + 98 = 3105.
        int result = this.start.hashCode();
        result = result * 31 + this.end.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DateEventData(start=" + this.start + ", end=" + this.end + ")";
    }
}
