/*
 * Supplier that keeps a start string and an end string and builds a new DateEventData from them on
 * each getValue. Equality and hashing cover both strings.
 */
package app.dateevent;

import app.network.result.ValueSupplier;

import kotlin.jvm.internal.Intrinsics;

import pattern.DateEventData;

public final class DateEventEntityFactory implements ValueSupplier {
    public final String start;
    public final String end;

    public DateEventEntityFactory(String start, String end) {
        // Both values must be non-null, and a null argument throws here. This lets getValue,
        // equals and hashCode use the fields without checks.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getValue() {
        // Each call returns a new object, so callers never share a DateEventData obtained through
        // this supplier.
        return new DateEventData(start, end);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateEventEntityFactory)) {
            return false;
        }
        DateEventEntityFactory dateEventEntityData = (DateEventEntityFactory) obj;
        if (!Intrinsics.areEqual(this.start, dateEventEntityData.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, dateEventEntityData.end)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Equivalent to 31 * start + end. For start "a" (97) and end "b" (98) it gives 31 * 97 +
        // 98 = 3105.
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    public String toString() {
        return "DateEventEntityData(start=" + this.start + ", end=" + this.end + ")";
    }
}
