/*
 * Pair of long hour offsets that buildHourLabels applies with LocalTime.plusHours, start to the
 * window start and end to the window end. Negative values move a time earlier. Equality and
 * hashing compare both fields.
 */
package app.graph2;

public final class Hours {

    public final long start;
    public final long end;

    public Hours(long startOffset, long endOffset) {
        start = startOffset;
        end = endOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hours)) {
            return false;
        }
        Hours hours = (Hours) other;
        return start == hours.start && end == hours.end;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(end) + (Long.hashCode(start) * 31);
    }

    @Override
    public final String toString() {
        return "Hours(start=" + start + ", end=" + end + ")";
    }
}
