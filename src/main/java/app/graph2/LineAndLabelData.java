/*
 * Display text, color resource id and size for one labelled line, keyed by its value in
 * GraphSpec.getLineLabels maps. The text must be non-null, and the color is stored as given
 * without being resolved.
 */
package app.graph2;

import androidx.activity.f_2;

import com.roche.smartguide.predict.eu.R;

import rl.Intrinsics;

public final class LineAndLabelData {

    public final String displayString;
    public final int color;
    public final float size;

    public LineAndLabelData(String displayString) {
        // Defaults to silverMedium at size 4.0, the same style buildLineLabels gives its zero
        // line.
        this(displayString, R.color.silverMedium, 4.0f);
    }

    public LineAndLabelData(String displayString, int color, float size) {
        Intrinsics.checkNotNullParameter(displayString, "displayString");
        this.displayString = displayString;
        this.color = color;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineAndLabelData)) {
            return false;
        }
        LineAndLabelData lineAndLabelData = (LineAndLabelData) obj;
        // Float.compare treats two NaN sizes as equal and 0.0 and -0.0 as different, which matches
        // Float.hashCode.
        return Intrinsics.areEqual(displayString, lineAndLabelData.displayString)
                && color == lineAndLabelData.color
                && Float.compare(size, lineAndLabelData.size) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size) + f_2.a(color, displayString.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "LineAndLabelData(displayString=" + displayString + ", color=" + color + ", size=" + size + ")";
    }
}
