/*
 * Binds a single TimestampStore reference, set once by the constructor and never reassigned.
 */
package app.holder3;

import app.settings.TimestampStore;

public final class TimestampStoreBinding {

    public final TimestampStore source;

    public TimestampStoreBinding(TimestampStore source) {
        this.source = source;
    }
}
