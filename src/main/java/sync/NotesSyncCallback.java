package sync;

import app.jobs.SyncCallback;

import app.logging.AppLogger;

/**
 * Sync callback for the notes of patterns.
 */
public final class NotesSyncCallback implements SyncCallback {
    public final SyncHandler syncHandler;

    public NotesSyncCallback(SyncHandler syncHandler) {
        this.syncHandler = syncHandler;
    }

    @Override
    public final void onFailure() {
        // Log error message upon failure
        AppLogger.INSTANCE.d("  ");
        // Failure is logged, then passed on to the handler's listener. Success only logs.
        syncHandler.failureListener.onSyncFailed();
    }

    @Override
    public final void onSuccess() {
        // Log successful sync otherwise
        AppLogger.INSTANCE.log("PC: Successfully synced notes for patterns.");
    }
}
