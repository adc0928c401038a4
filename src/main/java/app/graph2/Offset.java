/*
 * Pair of int hour shifts that buildGraphHours adds to the detection period's start and end to get
 * the graph window. The default (-2, 2) widens the period by two hours each way. Equality compares
 * both fields.
 */
package app.graph2;

public final class Offset {

    public final int start;
    public final int end;

    public Offset(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset) o;
        return start == offset.start && end == offset.end;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(end) + (Integer.hashCode(start) * 31);
    }

    @Override
    public final String toString() {
        return "Offset(start=" + start + ", end=" + end + ")";
    }
}
