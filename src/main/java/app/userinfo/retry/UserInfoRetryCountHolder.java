package app.userinfo.retry;

import app.store.CounterStore;

/**
 * Read side of the retry count; SaveUserInfoRetryCountHolder is the write side.
 */
public final class UserInfoRetryCountHolder {
    public final CounterStore retryCount;

    public UserInfoRetryCountHolder(CounterStore retryCount) {
        this.retryCount = retryCount;
    }

    /** The retry count's store, as the user info error view model reads it. */
    public final CounterStore getRepository() {
        return this.retryCount;
    }

    /** The tries counted so far. */
    public final int invoke() {
        return this.retryCount.getRetryCount();
    }
}
