/*
 * Wraps one PeriodFetcher in a final public field that is set at construction and never changed.
 */
package app.holder2;

import app.repository.PeriodFetcher;

public final class ConfigHolder {

    public final PeriodFetcher config;

    public ConfigHolder(PeriodFetcher periodFetcher) {
        this.config = periodFetcher;
    }

}
