/*
 * Lists the states of the low blood sugar display: one variant carrying a CGM target value as text
 * with an integer unit, and five field-less singletons for loading, error, no data, hidden and
 * cleared. Only the value variant overrides equals and hashCode. The singletons keep identity
 * equality, so each should be referenced through its INSTANCE.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import rl.Intrinsics;

public abstract class LowBloodSugarState {
    public static final class LowBloodSugarCgmValue extends LowBloodSugarState {
        public final int unit;
        public final String cgmTargetValue;

        /**
         * The target text must be non-null, while the unit is stored without checks.
         */
        public LowBloodSugarCgmValue(String str, int i) {
            Intrinsics.checkNotNullParameter(str, "cgmTargetValue");
            this.cgmTargetValue = str;
            this.unit = i;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LowBloodSugarCgmValue)) {
                return false;
            }
            LowBloodSugarCgmValue lowBloodSugarCgmValue = (LowBloodSugarCgmValue) obj;
            if (!Intrinsics.areEqual(this.cgmTargetValue, lowBloodSugarCgmValue.cgmTargetValue)) {
                return false;
            }
            return this.unit == lowBloodSugarCgmValue.unit;
        }

        public final int hashCode() {
            // Integer.hashCode(unit) is the unit itself, so a target whose hash is h with unit 2
            // gives 31*h + 2. This uses the same two fields that equals compares.
            return Integer.hashCode(this.unit) + (this.cgmTargetValue.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("LowBloodSugarCgmValue(cgmTargetValue=");
            sb.append(this.cgmTargetValue);
            sb.append(", unit=");
            sb.append(this.unit);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class LowBloodSugarLoading extends LowBloodSugarState {
        public static final LowBloodSugarLoading INSTANCE = new LowBloodSugarLoading();
    }

    public static final class LowBloodSugarError extends LowBloodSugarState {
        public static final LowBloodSugarError INSTANCE = new LowBloodSugarError();
    }

    public static final class LowBloodSugarNoData extends LowBloodSugarState {
        public static final LowBloodSugarNoData INSTANCE = new LowBloodSugarNoData();
    }

    public static final class LowBloodSugarHidden extends LowBloodSugarState {
        public static final LowBloodSugarHidden INSTANCE = new LowBloodSugarHidden();
    }

    public static final class LowBloodSugarCleared extends LowBloodSugarState {
        public static final LowBloodSugarCleared INSTANCE = new LowBloodSugarCleared();
    }
}
