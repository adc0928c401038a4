/*
 * Immutable colored band on a chart's value axis, given by an upper value, a lower value and a
 * resolved color int. Equality and hashing use all three ints.
 */
package app.graph2;

import androidx.activity.f_2;
import androidx.activity.s_2;

public final class GraphMask {

    public final int upper;
    public final int lower;
    public final int color;

    /**
     * maskStart becomes upper and maskEnd becomes lower, so callers pass the higher value first,
     * as in new GraphMask(250, 130, ...).
     */
    public GraphMask(int maskStart, int maskEnd, int maskColour) {
        upper = maskStart;
        lower = maskEnd;
        color = maskColour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphMask)) {
            return false;
        }
        GraphMask graphMask = (GraphMask) obj;
        return upper == graphMask.upper && lower == graphMask.lower && color == graphMask.color;
    }

    @Override
    public final int hashCode() {
        return color + f_2.a(lower, Integer.hashCode(upper) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GraphMask(upper=");
        sb.append(upper);
        sb.append(", lower=");
        sb.append(lower);
        sb.append(", color=");
        return s_2.e(sb, color, ")");
    }
}
