/*
 * Wraps one StudyEnrollmentApi in a public final field that the constructor sets and nothing
 * reassigns.
 */
package app.dashboard.domain;

import app.integration.api.StudyEnrollmentApi;

public final class NoteUseCaseHolder {
    public final StudyEnrollmentApi noteRepository;

    public NoteUseCaseHolder(StudyEnrollmentApi noteRepository) {
        this.noteRepository = noteRepository;
    }
}
