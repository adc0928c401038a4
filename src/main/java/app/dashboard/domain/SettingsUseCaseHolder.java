/*
 * Wraps one LocalRepository in a public final field that the constructor sets and nothing
 * reassigns.
 */
package app.dashboard.domain;

import storage.LocalRepository;

public final class SettingsUseCaseHolder {
    public final LocalRepository settingsRepository;

    public SettingsUseCaseHolder(LocalRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
