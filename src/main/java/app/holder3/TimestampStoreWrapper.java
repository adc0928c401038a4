/*
 * Wraps a TimestampStore in a final public field; the wrapper adds no behavior.
 */
package app.holder3;

import app.settings.TimestampStore;

public final class TimestampStoreWrapper {

    public final TimestampStore source;

    public TimestampStoreWrapper(TimestampStore source) {
        this.source = source;
    }
}
