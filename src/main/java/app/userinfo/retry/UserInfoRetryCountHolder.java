package app.userinfo.retry;

import app.store.CounterStore;

public final class UserInfoRetryCountHolder {
    public final CounterStore retryCount;

    public UserInfoRetryCountHolder(CounterStore retryCount) {
        this.retryCount = retryCount;
    }
}
