/*
 * Bundles a threshold store and a record DAO with a Clock that is always SystemClock.INSTANCE, set
 * in the constructor rather than passed in.
 */
package chart.settings;

import app.store.ThresholdStore;

import app.storage3.RecordDao;

import app.time.Clock;

import app.time.SystemClock;

public final class ChartSettingsHolder {
    public final ThresholdStore settings;
    public final RecordDao formatter;
    public final Clock colors;

    public ChartSettingsHolder(ThresholdStore settings, RecordDao formatter) {
        this.settings = settings;
        this.formatter = formatter;
        this.colors = SystemClock.INSTANCE;
    }
}
