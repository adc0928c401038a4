package app.integration.source;

import integrationdomain.IntegrationStatusRepository;

/** The integration status source as its implementation names it: the network module's {@link IntegrationStatusRepository}. */
public interface IntegrationStatusSource extends IntegrationStatusRepository {
}
