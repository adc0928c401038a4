package app.userinfo.holder;

import sync.SyncStatusFlags;

public final class UserInfoUseCaseHolder {
    public final SyncStatusFlags userInfoUseCase;

    public UserInfoUseCaseHolder(SyncStatusFlags userInfoUseCase) {
        this.userInfoUseCase = userInfoUseCase;
    }
}
