/*
 * Screen state for short-term hypo data, with Loaded as the only subclass declared here. Its sthp
 * field is fixed at null, so any two Loaded instances are equal, hash to 0 and print as
 * SthpLoaded(sthp=null).
 */
package sthp.state;

import model.hypo.ShortTermHypoData;

import rl.Intrinsics;

public abstract class SthpState {
    public static final class Loaded extends SthpState {
        public final ShortTermHypoData sthp = null;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Loaded)) return false;
            Loaded loaded = (Loaded) other;
            return Intrinsics.areEqual(this.sthp, loaded.sthp);
        }

        @Override
        public final int hashCode() {
            return sthp == null ? 0 : sthp.hashCode();
        }

        @Override
        public final String toString() {
            return "SthpLoaded(sthp=" + sthp + ")";
        }
    }
}
