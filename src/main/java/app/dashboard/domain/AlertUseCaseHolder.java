/*
 * Wraps one LocalRepository in a public final field that the constructor sets and nothing
 * reassigns.
 */
package app.dashboard.domain;

import storage.LocalRepository;

public final class AlertUseCaseHolder {
    public final LocalRepository alertRepository;

    public AlertUseCaseHolder(LocalRepository alertRepository) {
        this.alertRepository = alertRepository;
    }
}
