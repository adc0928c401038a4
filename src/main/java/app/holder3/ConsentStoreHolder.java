/*
 * Keeps one ConsentStore, fixed at construction; the constructor stores any value given.
 */
package app.holder3;

import app.consent.prefs.ConsentStore;

public final class ConsentStoreHolder {

    public final ConsentStore source;

    public ConsentStoreHolder(ConsentStore source) {
        this.source = source;
    }
}
