/*
 * Models the states a dashboard card can take: three stateless cases, each reached through its
 * shared INSTANCE, and IsOlderThanOneHour, which carries one flag and compares by that flag's
 * value.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

public abstract class CardState {

    /**
     * Unavailable, NoData and Hidden override no equals, so two of them match only by reference;
     * use INSTANCE rather than constructing new ones.
     */
    public static final class Unavailable extends CardState {
        public static final Unavailable INSTANCE = new Unavailable();
    }

    public static final class NoData extends CardState {
        public static final NoData INSTANCE = new NoData();
    }

    public static final class Hidden extends CardState {
        public static final Hidden INSTANCE = new Hidden();
    }

    public static final class IsOlderThanOneHour extends CardState {
        public final boolean isOlderThanOneHour;

        public IsOlderThanOneHour(boolean z) {
            this.isOlderThanOneHour = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IsOlderThanOneHour)) {
                return false;
            }
            return this.isOlderThanOneHour == ((IsOlderThanOneHour) obj).isOlderThanOneHour;
        }

        /**
         * Yields 1 for true and 0 for false, which agrees with equals, since equals also looks
         * only at the flag.
         */
        public final int hashCode() {
            boolean z = this.isOlderThanOneHour;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public final String toString() {
            return "IsOlderThanOneHour(isOlderThanOneHour=" + this.isOlderThanOneHour + ")";
        }
    }
}
