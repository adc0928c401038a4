package app.dashboard.domain;

import sync.SyncStatusFlags;

public final class ArchiveUseCaseHolder {
    public final SyncStatusFlags archiveRepository;
    /** The flags, as the dashboard's sync saves its completion. */
    public final SyncStatusFlags repository;

    public ArchiveUseCaseHolder(SyncStatusFlags archiveRepository) {
        this.archiveRepository = archiveRepository;
        // Both fields point to the same SyncStatusFlags instance, so reading either gives the same
        // flags.
        this.repository = archiveRepository;
    }
}
