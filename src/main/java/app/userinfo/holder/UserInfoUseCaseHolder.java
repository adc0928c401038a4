package app.userinfo.holder;

import sync.SyncStatusFlags;

public final class UserInfoUseCaseHolder {
    public final SyncStatusFlags userInfoUseCase;
    /** The flags, as the pairing card reads them. */
    public final SyncStatusFlags repository;

    /**
     * Both fields hold the same object.
     */
    public UserInfoUseCaseHolder(SyncStatusFlags userInfoUseCase) {
        this.userInfoUseCase = userInfoUseCase;
        this.repository = userInfoUseCase;
    }

    /** Whether the first sync is completed, read when asked. */
    public final kotlin.Lazy<Boolean> getSupplier() {
        // Each call returns a new Lazy, which caches the first read only inside itself.
        return kotlin.LazyKt.lazy(() -> userInfoUseCase.isSyncCompleted());
    }
}
