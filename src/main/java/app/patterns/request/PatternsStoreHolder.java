/*
 * Holds one NotificationState, exposed as store and fixed at construction.
 */
package app.patterns.request;

import app.storage4.NotificationState;

public final class PatternsStoreHolder {
    public final NotificationState store;

    public PatternsStoreHolder(NotificationState notificationState) {
        this.store = notificationState;
    }
}
