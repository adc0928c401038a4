/*
 * Holds one NotificationState, exposed as metaStore and fixed at construction.
 */
package app.patterns.request;

import app.storage4.NotificationState;

public final class PatternsMetaHolder {
    public final NotificationState metaStore;

    public PatternsMetaHolder(NotificationState metaStore) {
        this.metaStore = metaStore;
    }
}
