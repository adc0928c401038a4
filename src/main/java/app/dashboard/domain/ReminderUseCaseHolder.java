/*
 * Wraps one StudyEnrollmentApi in a public final field that the constructor sets and nothing
 * reassigns afterwards.
 */
package app.dashboard.domain;

import app.integration.api.StudyEnrollmentApi;

public final class ReminderUseCaseHolder {
    public final StudyEnrollmentApi reminderRepository;

    public ReminderUseCaseHolder(StudyEnrollmentApi reminderRepository) {
        this.reminderRepository = reminderRepository;
    }
}
