/*
 * Stores one TimestampStore reference without validation; any value passed, null included, is
 * kept.
 */
package app.holder3;

import app.settings.TimestampStore;

public final class TimestampStoreReference {

    public final TimestampStore source;

    public TimestampStoreReference(TimestampStore source) {
        this.source = source;
    }
}
