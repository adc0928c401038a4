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

    public final String getName() {
        return this.item.getSettings().name;
    }
}
