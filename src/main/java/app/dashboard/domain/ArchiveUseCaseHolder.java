package app.dashboard.domain;

import syncstatus.SyncStatusFlags;

public final class ArchiveUseCaseHolder {
    public final SyncStatusFlags archiveRepository;

    public ArchiveUseCaseHolder(SyncStatusFlags archiveRepository) {
        this.archiveRepository = archiveRepository;
    }
}
