/*
 * Wraps one IntegrationStatusApi in a public final field that the constructor sets and nothing
 * reassigns afterwards.
 */
package app.dashboard.domain;

import app.integration.api.IntegrationStatusApi;

public final class EventUseCaseHolder {
    public final IntegrationStatusApi eventRepository;

    public EventUseCaseHolder(IntegrationStatusApi eventRepository) {
        this.eventRepository = eventRepository;
    }
}
