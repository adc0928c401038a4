/*
 * Wraps one ResourceStore in a public final field that the constructor sets and nothing reassigns.
 */
package app.dashboard.domain;

import app.fhir.ResourceStore;

public final class ReportUseCaseHolder {
    public final ResourceStore reportRepository;

    public ReportUseCaseHolder(ResourceStore reportRepository) {
        this.reportRepository = reportRepository;
    }
}
