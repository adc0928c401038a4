/*
 * Holds a single consent store reference, set once at construction.
 */
package app.sleep.holder;

import app.consent.prefs.ConsentStore;

public final class SleepDataHolder {
    public final ConsentStore dataSource;

    public SleepDataHolder(ConsentStore dataSource) {
        this.dataSource = dataSource;
    }
}
