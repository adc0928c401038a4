/*
 * Carries one TimestampStore; the final field keeps the reference from changing afterwards.
 */
package app.holder3;

import app.settings.TimestampStore;

public final class TimestampStoreHandle {

    public final TimestampStore source;

    public TimestampStoreHandle(TimestampStore source) {
        this.source = source;
    }
}
