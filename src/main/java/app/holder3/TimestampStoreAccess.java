/*
 * Keeps one TimestampStore in an immutable public field assigned at construction.
 */
package app.holder3;

import app.settings.TimestampStore;

public final class TimestampStoreAccess {

    public final TimestampStore source;

    public TimestampStoreAccess(TimestampStore source) {
        this.source = source;
    }
}
