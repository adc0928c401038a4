/*
 * Satisfies SyncMarker by holding a SettingsStore; construction only stores the reference.
 */
package repository;

import app.network.api.SyncMarker;

import app.store.SettingsStore;

public final class SleepDataSourceAdapter implements SyncMarker {
    public final SettingsStore source;

    public SleepDataSourceAdapter(SettingsStore settingsStore) {
        this.source = settingsStore;
    }
}
