/*
 * Wraps one StudyEnrollmentApi in a public final field that the constructor sets and nothing
 * reassigns afterwards.
 */
package app.dashboard.domain;

import app.integration.api.StudyEnrollmentApi;

public final class UploadUseCaseHolder {
    public final StudyEnrollmentApi uploadRepository;

    public UploadUseCaseHolder(StudyEnrollmentApi uploadRepository) {
        this.uploadRepository = uploadRepository;
    }
}
