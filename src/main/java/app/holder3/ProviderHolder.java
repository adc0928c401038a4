/*
 * Carries one ConsentStore, set once in the constructor, to code that receives the holder.
 */
package app.holder3;

import app.consent.prefs.ConsentStore;

/** Holds the product-improvement consent store. */
public final class ProviderHolder {
    public final ConsentStore storage;

    public ProviderHolder(ConsentStore storage) {
        this.storage = storage;
    }
}
