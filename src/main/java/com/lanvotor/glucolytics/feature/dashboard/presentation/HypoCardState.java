/*
 * Models the dashboard hypo card's states as a closed set of subclasses of one abstract type: an
 * idle singleton, a loading state that may carry short-term hypo data, and a shown state with
 * threshold text, a unit code and an availability interval. The two data-carrying variants define
 * value equality over all their fields, so states built from equal inputs compare and hash the
 * same. The idle variant does not override equals and compares by identity, so callers should use
 * INSTANCE.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import androidx.activity.f_2;

import kotlin.Pair;

import model.hypo.ShortTermHypoData;

import rl.Intrinsics;

public abstract class HypoCardState {
    public static final class HypoCardIdle extends HypoCardState {
        public static final HypoCardIdle INSTANCE = new HypoCardIdle();
    }

    public static final class Loading extends HypoCardState {
        /**
         * May be null, and equals and hashCode both handle that case.
         */
        public final ShortTermHypoData sthp;

        public Loading(ShortTermHypoData shortTermHypoData) {
            this.sthp = shortTermHypoData;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return Intrinsics.areEqual(this.sthp, ((Loading) obj).sthp);
        }

        public final int hashCode() {
            ShortTermHypoData shortTermHypoData = this.sthp;
            // A null payload hashes to 0, so two Loading(null) states share a hash, as equals
            // requires when it treats them as equal.
            if (shortTermHypoData == null) {
                return 0;
            }
            return shortTermHypoData.hashCode();
        }

        public final String toString() {
            return "Loading(sthp=" + this.sthp + ")";
        }
    }

    public static final class ShowShortTermHypoCard extends HypoCardState {
        public final int unit;
        public final Pair<String, String> availabilityInterval;
        public final String hypoThreshold;

        /**
         * Arguments come in the order threshold, unit, interval, which differs from the field
         * order. The two object arguments are rejected when null, while unit can be any int.
         */
        public ShowShortTermHypoCard(String str, int i, Pair<String, String> pair) {
            Intrinsics.checkNotNullParameter(str, "hypoThreshold");
            Intrinsics.checkNotNullParameter(pair, "availabilityInterval");
            this.hypoThreshold = str;
            this.unit = i;
            this.availabilityInterval = pair;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowShortTermHypoCard)) {
                return false;
            }
            ShowShortTermHypoCard showShortTermHypoCard = (ShowShortTermHypoCard) obj;
            if (!Intrinsics.areEqual(this.hypoThreshold, showShortTermHypoCard.hypoThreshold)) {
                return false;
            }
            // Compares the threshold first, then the unit, then the interval, and the first
            // mismatch gives false.
            return this.unit == showShortTermHypoCard.unit && Intrinsics.areEqual(this.availabilityInterval, showShortTermHypoCard.availabilityInterval);
        }

        public final int hashCode() {
            return this.availabilityInterval.hashCode() + f_2.a(this.unit, this.hypoThreshold.hashCode() * 31, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowShortTermHypoCard(hypoThreshold=");
            sb.append(this.hypoThreshold);
            sb.append(", unit=");
            sb.append(this.unit);
            sb.append(", availabilityInterval=");
            sb.append(this.availabilityInterval);
            sb.append(")");
            return sb.toString();
        }
    }
}
