package app.presentation2;

import app.store.SettingsStore;

/**
 * Holds the settings item.
 */
public final class ItemHolder {
    public final SettingsStore item;

    public ItemHolder(SettingsStore item) {
        this.item = item;
    }

    /**
     * Reads the access token from the stored settings, not from the tokens that getToken uses.
     */
    public final String getName() {
        return this.item.getSettings().getAccessToken();
    }

    /** The signed-in user's access token ("" when signed out). */
    public final String getToken() {
        return this.item.getTokens().getAccessToken();
    }

    /** The access token, as the sync timer names it. */
    public final String get() {
        // Both get and invoke return the same value as getToken.
        return getToken();
    }

    /** The access token, as the short-term hypo state holder invokes the use case. */
    public final String invoke() {
        return getToken();
    }
}
