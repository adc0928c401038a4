/*
 * Immutable holder for one glucose reading: a numeric value plus its range, unit and an optional
 * integer list, with value-based equals, hashCode and toString. The dashboard reads the same
 * fields through getValue, getUnit and getTrend.
 */
package app.cgm3;

import java.util.List;

import app.resources.GlucoseUnit;

import rl.Intrinsics;

import app.range.Range;

public final class CgmValueData {
    public final double cgmValue;
    public final Range range;
    public final GlucoseUnit cgmUnit;
    /**
     * May be null: hashCode maps a null list to 0, and toString prints "null".
     */
    public final List<Integer> flags;

    public CgmValueData(double cgmValue, Range range, GlucoseUnit cgmUnit, List<Integer> flags) {
        Intrinsics.f(range, "range");
        Intrinsics.f(cgmUnit, "cgmUnit");
        this.cgmValue = cgmValue;
        this.range = range;
        this.cgmUnit = cgmUnit;
        this.flags = flags;
    }

    // the names the dashboard uses: the value, its unit and its low/high flags

    public final double getValue() {
        return this.cgmValue;
    }

    public final GlucoseUnit getUnit() {
        return this.cgmUnit;
    }

    public final List<Integer> getTrend() {
        return this.flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CgmValueData)) {
            return false;
        }
        CgmValueData other = (CgmValueData) o;
        double otherCgmValue = other.cgmValue;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which plain ==
        // would not.
        if (Double.compare(this.cgmValue, otherCgmValue) != 0) {
            return false;
        }
        // range and cgmUnit are compared by reference. Two readings holding distinct but
        // equal-looking range objects are therefore unequal.
        if (this.range != other.range) {
            return false;
        }
        if (this.cgmUnit != other.cgmUnit) {
            return false;
        }
        if (!Intrinsics.a(this.flags, other.flags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31. For example, cgmValue 0.0 has
        // Double.hashCode 0, so hash1 is just range.hashCode() * 31.
        int hash = Double.hashCode(this.cgmValue) * 31;
        int hash1 = (this.range.hashCode() + hash) * 31;
        int hash2 = (this.cgmUnit.hashCode() + hash1) * 31;
        List<Integer> flagList = this.flags;
        return hash2 + (flagList == null ? 0 : flagList.hashCode());
    }

    @Override
    public final String toString() {
        return "CgmValueData(cgmValue=" + this.cgmValue + ", range=" + this.range + ", cgmUnit=" + this.cgmUnit + ", flags=" + this.flags + ")";
    }
}
