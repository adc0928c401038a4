/*
 * Holds one PairingTimestampStore, exposed as logger and fixed at construction.
 */
package app.patterns.request;

import app.storage4.PairingTimestampStore;

public final class PatternsLogHolder {
    public final PairingTimestampStore logger;

    public PatternsLogHolder(PairingTimestampStore logger) {
        this.logger = logger;
    }
}
