/*
 * Receives sync progress callbacks and turns them into progress events posted to the sync view
 * model's state LiveData. A successful report at 100 also saves sync completion and the current
 * time as the last CGM request timestamp, posts FINISHED and resets the sync manager's progress. A
 * lower successful report posts UPDATED with its progress, and a failure posts FAILURE with the
 * manager's error code.
 */
package app.dashboard;

import app.navigation.EventWrapper;
import app.sync2.SyncCallback;
import app.time.SystemClock;
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SyncProgressListener implements SyncCallback {
    public final SyncViewModel $tmp0_rcvr;

    public SyncProgressListener(SyncViewModel syncViewModel) {
        this.$tmp0_rcvr = syncViewModel;
    }

    @Override
    public final void onResult(boolean success, double progress, int requestCode) {
        SyncViewModel syncViewModel = this.$tmp0_rcvr;
        if (success) {
            androidx.lifecycle.MutableLiveData mutableLiveData = syncViewModel.stateLiveData;
            // The progress is truncated to int before the check: 99.9 becomes 99 and posts
            // UPDATED, while any value from 100.0 up to just below 101.0 counts as finished.
            if ((int) progress == 100) {
                SyncUseCaseHolderData syncUseCaseHolderData = syncViewModel.useCaseHolder;
                // Completion and the timestamp are saved before the FINISHED event is posted.
                syncUseCaseHolderData.saveSyncCompletedUseCase.repository.save();
                ZonedDateTime zonedDateTime = syncViewModel.providerHolder.dateTimeProvider.now();
                syncUseCaseHolderData.saveLastCgmRequestTimestampUseCase.getClass();
                Intrinsics.checkNotNullParameter(zonedDateTime, "timestamp");
                // The timestamp comes from the view model's date-time provider and is stored as
                // the string SystemClock.format produces.
                String timestamp = SystemClock.format(zonedDateTime);
                syncUseCaseHolderData.saveLastCgmRequestTimestampUseCase.repository.save(timestamp);
                // FINISHED reports 0.0 progress and passes the callback's request code through.
                mutableLiveData.postValue(new EventWrapper(new SyncViewModel.SyncEvents.Progress(SyncViewModel.SyncEvents.Status.FINISHED, 0.0d, requestCode)));
                // The manager's stored progress returns to 0.0 once a sync has finished.
                syncViewModel.syncManager.progress = 0.0d;
                return;
            }
            mutableLiveData.postValue(new EventWrapper(new SyncViewModel.SyncEvents.Progress(SyncViewModel.SyncEvents.Status.UPDATED, progress, requestCode)));
            return;
        }
        // On failure the event carries 0.0 progress and the manager's errorCode in place of the
        // callback's requestCode. postValue may be called off the main thread.
        syncViewModel.stateLiveData.postValue(new EventWrapper(new SyncViewModel.SyncEvents.Progress(SyncViewModel.SyncEvents.Status.FAILURE, 0.0d, syncViewModel.syncManager.errorCode)));
    }
}
