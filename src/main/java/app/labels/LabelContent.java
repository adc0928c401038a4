/*
 * Pairs a required NormalizedValue with a separate double value for a label; copy keeps the
 * normalized data and swaps in a new value.
 */
package app.labels;

import app.chart.NormalizedValue;

import kotlin.jvm.internal.Intrinsics;

public final class LabelContent {

    public final NormalizedValue normalizedValueData;
    public final double value;

    public LabelContent(NormalizedValue normalizedValueData, double value) {
        Intrinsics.checkNotNullParameter(normalizedValueData, "normalizedValueData");
        this.normalizedValueData = normalizedValueData;
        this.value = value;
    }

    public static LabelContent copy(LabelContent labelContent, double value) {
        return new LabelContent(labelContent.normalizedValueData, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelContent)) return false;
        LabelContent that = (LabelContent) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike the == operator.
        return Intrinsics.areEqual(normalizedValueData, that.normalizedValueData) && Double.compare(value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        // The hash draws on the normalized data's own value field rather than on its hashCode.
        int result = Double.hashCode(normalizedValueData.value);
        result = 31 * result + Double.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "LabelContent(normalizedValueData=" + normalizedValueData + ", value=" + value + ")";
    }
}
