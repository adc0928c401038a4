/*
 * Holds one pairing-timestamp store, exposed as the field apiService and set once at construction.
 */
package app.patterns.request;

import app.storage4.PairingTimestampStore;

public final class ApiServiceHolder {
    public final PairingTimestampStore apiService;

    public ApiServiceHolder(PairingTimestampStore pairingTimestampStore) {
        this.apiService = pairingTimestampStore;
    }
}
