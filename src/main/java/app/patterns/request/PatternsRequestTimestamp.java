/*
 * Pairs a pairing-timestamp store with the clock time read once at construction; timestamp never
 * changes afterwards, so a fresh time needs a new instance.
 */
package app.patterns.request;

import app.storage4.PairingTimestampStore;

import app.time.SystemClock;

import java.time.ZonedDateTime;

public final class PatternsRequestTimestamp {
    public final PairingTimestampStore repository;

    public final ZonedDateTime timestamp;

    public PatternsRequestTimestamp(PairingTimestampStore repository) {
        ZonedDateTime lastPatternsCallTimestamp = SystemClock.INSTANCE.now();
        this.repository = repository;
        this.timestamp = lastPatternsCallTimestamp;
    }

}
