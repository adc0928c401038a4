/*
 * Holds one stored glucose reading as plain fields and turns it into a CgmReading on demand
 * through getValue. The timestamp stays a string until getValue parses it with the shared
 * SystemClock, so each call parses again and returns a new reading. Equality and hashing cover
 * timestamp, value, datasource, cgmTrend and flags; trend is not part of either, but it is set
 * from the same argument as cgmTrend.
 */
package app.cgm;

import androidx.activity.f_2;
import androidx.activity.r_2;

import cgm.CgmReading;
import app.network.result.ValueSupplier;
import app.time.SystemClock;

import java.util.List;

import runtime.Intrinsics;

public final class CgmValueEntity implements ValueSupplier<CgmReading> {
    public final Double cgmTrend;
    /** The trend, as the glucose status names it. */
    public final Double trend;

    public final int datasource;

    public final List<Integer> flags;

    public final String timestamp;

    public final double value;

    public CgmValueEntity(String timestamp, double value, int datasource, Double cgmTrend, List<Integer> flags) {
        this.trend = cgmTrend;
        Intrinsics.f(timestamp, "timestamp");
        this.timestamp = timestamp;
        this.value = value;
        this.datasource = datasource;
        this.cgmTrend = cgmTrend;
        this.flags = flags;
    }

    @Override 
    public final CgmReading getValue() {
        // The reading receives cgmTrend, which holds the same value as trend, together with the
        // other stored fields in constructor order.
        return new CgmReading(SystemClock.INSTANCE.parse(this.timestamp), this.value, this.datasource, this.cgmTrend, this.flags);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CgmValueEntity)) {
            return false;
        }
        CgmValueEntity cgmValueEntity = (CgmValueEntity) obj;
        // value is compared with Double.compare rather than ==, so two NaN values count as equal
        // while 0.0 and -0.0 do not.
        return Intrinsics.a(this.timestamp, cgmValueEntity.timestamp) && Double.compare(this.value, cgmValueEntity.value) == 0 && this.datasource == cgmValueEntity.datasource && Intrinsics.a(this.cgmTrend, cgmValueEntity.cgmTrend) && Intrinsics.a(this.flags, cgmValueEntity.flags);
    }

    @Override 
    public final int hashCode() {
        int hash = f_2.get(r_2.b(this.value, this.timestamp.hashCode() * 31, 31), this.datasource, 31);
        Double trend = this.cgmTrend;
        // A null cgmTrend or flags contributes 0, so with both null the result is just hash
        // multiplied by 31.
        int trendHash = (hash + (trend == null ? 0 : trend.hashCode())) * 31;
        List<Integer> flagList = this.flags;
        return trendHash + (flagList != null ? flagList.hashCode() : 0);
    }

    @Override 
    public final String toString() {
        return "CgmValueEntity(timestamp=" + this.timestamp + ", value=" + this.value + ", datasource=" + this.datasource
                + ", cgmTrend=" + this.cgmTrend + ", flags=" + this.flags + ")";
    }
}
