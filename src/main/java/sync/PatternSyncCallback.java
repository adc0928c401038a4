/*
 * SyncCallback for one batch of patterns. onSuccess logs how many patterns were synced, using the
 * list size at callback time. onFailure logs the failure and calls
 * syncHandler.failureListener.onSyncFailed, so the handler reacts to it.
 */
package sync;

import app.jobs.SyncCallback;

import app.patterns.presentation.PatternUtilsKt;

import java.util.List;

import pattern.PatternData;

import app.logging.AppLogger;

public final class PatternSyncCallback implements SyncCallback {
    public final List<PatternData> patterns;
    public final SyncHandler syncHandler;

    public PatternSyncCallback(List<PatternData> patterns, SyncHandler syncHandler) {
        this.patterns = patterns;
        this.syncHandler = syncHandler;
    }

    @Override
    public final void onFailure() {
        // Log error message upon failure
        AppLogger.INSTANCE.d("PC: Sync failed for patterns.");
        syncHandler.failureListener.onSyncFailed();
    }

    @Override
    public final void onSuccess() {
        // Log successful sync otherwise
        AppLogger.INSTANCE.log(PatternUtilsKt.concatenate("PC: Successfully synced ", patterns.size(), " patterns."));
    }
}
