package app.userinfo.retry;

import app.store.CounterStore;

public final class SaveUserInfoRetryCountHolder {
    public final CounterStore retryCount;

    public SaveUserInfoRetryCountHolder(CounterStore retryCount) {
        this.retryCount = retryCount;
    }
}
