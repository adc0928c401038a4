package chart.settings;

import app.prediction2.TargetRangeData;

import app.store.ThresholdStore;

public final class ChartConfigProvider {
    public final ThresholdStore settings;

    public ChartConfigProvider(ThresholdStore settings) {
        this.settings = settings;
    }

    /**
     * The first two bounds are fixed at 70 and 180, and only the outer pair comes from settings.
     * For example, a stored minimum of 0 and a target of 200 give (70, 180, 54, 200).
     */
    public final TargetRangeData getTargetRange() {
        int min = settings.getMinimum();
        int max = settings.getTarget();
        // A stored value of 0 means "not set" and falls back to the default.
        return new TargetRangeData(
                70,
                180,
                min == 0 ? 54 : min,
                max == 0 ? 250 : max
        );
    }

    /** The target range, under the name the pattern details read it by. */
    public final TargetRangeData getValue() {
        return getTargetRange();
    }
}
