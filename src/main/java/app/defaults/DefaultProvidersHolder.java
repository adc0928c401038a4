/*
 * Value holder that bundles a series factory, a ranges provider and an axis builder. Equality,
 * hashing and printing are all defined over the three fields.
 */
package app.defaults;

import app.labels.AxisBuilder;

import app.ranges.RangesProvider;

import app.schedule.curve.SeriesFactory;

import runtime.Intrinsics;

public final class DefaultProvidersHolder {
    public final SeriesFactory curveProvider;
    public final RangesProvider rangesProvider;
    public final AxisBuilder labelsProvider;

    public DefaultProvidersHolder(SeriesFactory seriesFactory, RangesProvider rangesProvider, AxisBuilder axisBuilder) {
        this.curveProvider = seriesFactory;
        this.rangesProvider = rangesProvider;
        this.labelsProvider = axisBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity is the shortcut. Otherwise equality needs the same class and all three fields
        // to pass Intrinsics.a, checked in declaration order and stopping at the first mismatch.
        if (this == object) {
            return true;
        }
        if (!(object instanceof DefaultProvidersHolder)) {
            return false;
        }
        DefaultProvidersHolder defaultProvidersHolder = (DefaultProvidersHolder) object;
        SeriesFactory seriesFactory = defaultProvidersHolder.curveProvider;
        return Intrinsics.a(this.curveProvider, seriesFactory) && Intrinsics.a(this.rangesProvider, defaultProvidersHolder.rangesProvider) && Intrinsics.a(this.labelsProvider, defaultProvidersHolder.labelsProvider);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix: (curve × 31 + ranges) × 31 + labels. It calls hashCode on
        // each field directly, so a null field throws NullPointerException here.
        int curveHash = this.curveProvider.hashCode() * 31;
        int partialHash = (this.rangesProvider.hashCode() + curveHash) * 31;
        return this.labelsProvider.hashCode() + partialHash;
    }

    @Override
    public final String toString() {
        // The labels in this text differ from the field names, so curveProvider prints as
        // defaultCurveProvider and the class shows as DefaultProvidersHolderData.
        return "DefaultProvidersHolderData(defaultCurveProvider=" + this.curveProvider + ", defaultRangesProvider=" + this.rangesProvider + ", defaultLabelsProvider=" + this.labelsProvider + ")";
    }
}
