/*
 * Wraps one ConfigApi in a public final field that the constructor sets and nothing reassigns.
 */
package app.dashboard.domain;

import app.network.api.ConfigApi;

public final class ConfigUseCaseHolder {
    public final ConfigApi configRepository;

    public ConfigUseCaseHolder(ConfigApi configRepository) {
        this.configRepository = configRepository;
    }
}
