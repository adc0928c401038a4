/*
 * Immutable value holding the latest CGM reading as text, a pair of a String with its SyncAge, and
 * an optional trend. Equality is by value over all three fields.
 */
package app.velvivo.details;

import internal.Intrinsics;
import kotlin.Pair;

import details.SyncAge;

public final class LatestGlucoseValueData {
    public final Pair<String, SyncAge> cgmSyncMin;
    public final String cgmValue;
    public final Double trend;

    public LatestGlucoseValueData(String cgmValue, Pair<String, ? extends SyncAge> cgmSyncMin, Double d) {
        this.cgmValue = cgmValue;
        // The unchecked cast only narrows the wildcard; the pair is stored as given, not copied.
        this.cgmSyncMin = (Pair<String, SyncAge>) cgmSyncMin;
        this.trend = d;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestGlucoseValueData)) {
            return false;
        }
        LatestGlucoseValueData latestGlucoseValueData = (LatestGlucoseValueData) obj;
        return Intrinsics.areEqual(this.cgmValue, latestGlucoseValueData.cgmValue) && Intrinsics.areEqual(this.cgmSyncMin, latestGlucoseValueData.cgmSyncMin) && Intrinsics.areEqual(this.trend, latestGlucoseValueData.trend);
    }

    /**
     * The hash mixes fields as (h(cgmValue)*31 + h(cgmSyncMin))*31 + h(trend), with null counting
     * as 0. For example, all-null gives 0, and a lone trend of 1.0 gives 1072693248.
     */
    public int hashCode() {
        String str = this.cgmValue;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Pair<String, SyncAge> pair = this.cgmSyncMin;
        int hashCode2 = pair == null ? 0 : pair.hashCode();
        Double d = this.trend;
        return ((hashCode + hashCode2) * 31) + (d != null ? d.hashCode() : 0);
    }

    public String toString() {
        return "LatestGlucoseValueData(cgmValue=" + this.cgmValue + ", cgmSyncMin=" + this.cgmSyncMin + ", trend=" + this.trend + ')';
    }
}
