/*
 * Holds a TimestampStore passed to the constructor, exposed directly as a final field.
 */
package app.holder3;

import app.settings.TimestampStore;

public final class TimestampStoreHolder {

    public final TimestampStore source;

    public TimestampStoreHolder(TimestampStore source) {
        this.source = source;
    }
}
