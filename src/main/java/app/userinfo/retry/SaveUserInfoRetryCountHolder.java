package app.userinfo.retry;

import app.store.CounterStore;

/**
 * Write side of the retry count; UserInfoRetryCountHolder is the read side.
 */
public final class SaveUserInfoRetryCountHolder {
    public final CounterStore retryCount;

    public SaveUserInfoRetryCountHolder(CounterStore retryCount) {
        this.retryCount = retryCount;
    }

    /** The retry count's store, as the user info error view model writes it. */
    public final CounterStore getRepository() {
        return this.retryCount;
    }

    /** Keeps the tries counted so far. */
    public final void invoke(int count) {
        this.retryCount.saveRetryCount(count);
    }
}
