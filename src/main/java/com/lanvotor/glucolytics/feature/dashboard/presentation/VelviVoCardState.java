/*
 * Defines the states of the VelviVo dashboard card: an already-in-hypo card with threshold text,
 * unit and timestamp, a setup card with a visibility flag, and field-less singletons for no data,
 * error, hidden, loading and cleared. The two data variants compare and hash by all their fields.
 * The singletons keep identity equality and are used through INSTANCE.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import androidx.activity.f_2;

import java.time.ZonedDateTime;

import rl.Intrinsics;

public abstract class VelviVoCardState {
    public static final class VelviVoAlreadyInHypoCard extends VelviVoCardState {
        public final String hypoThreshold;
        public final int unit;
        public final ZonedDateTime timestamp;

        /**
         * Takes the unit before the threshold. The threshold may be null and is stored as given,
         * while a null timestamp is rejected.
         */
        public VelviVoAlreadyInHypoCard(int i, String str, ZonedDateTime zonedDateTime) {
            Intrinsics.checkNotNullParameter(zonedDateTime, "timestamp");
            this.hypoThreshold = str;
            this.unit = i;
            this.timestamp = zonedDateTime;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VelviVoAlreadyInHypoCard)) {
                return false;
            }
            VelviVoAlreadyInHypoCard velviVoAlreadyInHypoCard = (VelviVoAlreadyInHypoCard) obj;
            if (!Intrinsics.areEqual(this.hypoThreshold, velviVoAlreadyInHypoCard.hypoThreshold)) {
                return false;
            }
            // ZonedDateTime equality covers the local date-time, the offset and the zone. The same
            // instant recorded in two different zones therefore makes two states unequal.
            return this.unit == velviVoAlreadyInHypoCard.unit && Intrinsics.areEqual(this.timestamp, velviVoAlreadyInHypoCard.timestamp);
        }

        public final int hashCode() {
            // A null threshold adds 0 instead of throwing, so states without a threshold can still
            // be hashed.
            return this.timestamp.hashCode() + f_2.a(this.unit, (this.hypoThreshold == null ? 0 : this.hypoThreshold.hashCode()) * 31, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("VelviVoAlreadyInHypoCard(hypoThreshold=");
            sb.append(this.hypoThreshold);
            sb.append(", unit=");
            sb.append(this.unit);
            sb.append(", timestamp=");
            sb.append(this.timestamp);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class VelviVoNoData extends VelviVoCardState {
        public static final VelviVoNoData INSTANCE = new VelviVoNoData();
    }

    public static final class VelviVoError extends VelviVoCardState {
        public static final VelviVoError INSTANCE = new VelviVoError();
    }

    public static final class VelviVoHidden extends VelviVoCardState {
        public static final VelviVoHidden INSTANCE = new VelviVoHidden();
    }

    public static final class VelviVoSetupCard extends VelviVoCardState {
        public final boolean isVisible;

        public VelviVoSetupCard(boolean z) {
            this.isVisible = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VelviVoSetupCard)) {
                return false;
            }
            return this.isVisible == ((VelviVoSetupCard) obj).isVisible;
        }

        public final int hashCode() {
            // Visible hashes to 1 and hidden to 0, so the two setup states never share a hash.
            return this.isVisible ? 1 : 0;
        }

        public final String toString() {
            return "VelviVoSetupCard(isVisible=" + this.isVisible + ")";
        }
    }

    public static final class VelviVoLoading extends VelviVoCardState {
        public static final VelviVoLoading INSTANCE = new VelviVoLoading();
    }

    public static final class VelviVoCleared extends VelviVoCardState {
        public static final VelviVoCleared INSTANCE = new VelviVoCleared();
    }
}
