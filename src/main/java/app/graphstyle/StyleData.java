/*
 * Holds an immutable curve style made of type, color, alpha and size, with value equality over all
 * four fields. copy$default builds a variant, taking each field either from a source or from an
 * argument according to a bit mask. copy forwards to it.
 */
package app.graphstyle;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the data for the style.
 */
public final class StyleData {
    public final CurveType type;
    public final int color;
    public final int alpha;
    public final float size;

    public StyleData(CurveType type, int color, int alpha, float size) {
        this.type = type;
        this.color = color;
        this.alpha = alpha;
        this.size = size;
    }

    /**
     * Builds a copy; each bit set in mask takes that field from source instead of the argument.
     * The size is only kept with bit 8, otherwise it becomes 0.
     */
    public static StyleData copy$default(StyleData source, CurveType type, int color, int alpha, int mask) {
        if ((mask & 1) != 0) {
            type = source.type;
        }

        if ((mask & 2) != 0) {
            color = source.color;
        }

        if ((mask & 4) != 0) {
            alpha = source.alpha;
        }

        // Size has no argument, so without bit 8 it becomes 0. For example, mask 7 copies type,
        // color and alpha but gives size 0, while mask 15 copies all four fields.
        float size = (mask & 8) != 0 ? source.size : 0.0F;

        // A null type throws here; it can only come from the argument, when bit 1 is clear.
        Intrinsics.checkNotNullParameter(type, "type");
        return new StyleData(type, color, alpha, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StyleData)) {
                return false;
            }

            StyleData that = (StyleData) other;
            if (this.type != that.type) {
                return false;
            }

            if (this.color != that.color) {
                return false;
            }

            if (this.alpha != that.alpha) {
                return false;
            }

            // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from
            // -0.0.
            return Float.compare(this.size, that.size) == 0;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        result = f_2.a(this.color, result, 31);
        result = f_2.a(this.alpha, result, 31);
        // Float.hashCode agrees with Float.compare, so equal objects hash alike.
        return Float.hashCode(this.size) + result;
    }

    @Override
    public final String toString() {
        return "StyleData(type=" + this.type + ", color=" + this.color + ", alpha=" + this.alpha + ", size=" + this.size + ')';
    }

    /** The name GlucoseChartModel calls copy$default by. */
    public static StyleData copy(StyleData source, CurveType type, int color, int alpha, int mask) {
        return copy$default(source, type, color, alpha, mask);
    }
}
