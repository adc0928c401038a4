package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.SyncProgressListener
import app.dashboard.SyncProviderHolderData
import app.dashboard.SyncUseCaseHolderData
import app.dashboard.SyncUserDataCoroutine
import app.navigation.EventWrapper
import app.sync2.SyncCoordinator
import app.sync4.RecentSyncChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dashboard's first sync of the user's data (DRAFT, not in the build yet): startSync runs the steps
 * of SyncUserDataCoroutine (integration status, profile, CGM values by week, patterns) through the
 * SyncManager, whose progress SyncProgressListener reports as [Events.Progress]; requestSync tells the
 * dashboard, through SyncCompletionCoroutine, where the sync stands ([Events.SyncStatus]).
 */
class SyncViewModel(
    @JvmField val useCaseHolder: SyncUseCaseHolderData,
    @JvmField val syncManager: SyncCoordinator,
    @JvmField val providerHolder: SyncProviderHolderData,
    @JvmField val recentSyncChecker: RecentSyncChecker,
) : ViewModel() {

    /** The sync's events, as the dashboard observes them. */
    @JvmField
    val events = MutableLiveData<EventWrapper<Events>>()

    /** [events], as SyncProgressListener posts to them. */
    @JvmField
    val stateLiveData = events

    /** [events], as SyncCompletionCoroutine sets them. */
    @JvmField
    val syncStatusEvents = events

    /** [syncManager], as SyncCompletionCoroutine asks it whether a sync runs. */
    @JvmField
    val syncTracker = syncManager

    @JvmField
    val fhirId: Lazy<String> = lazy { useCaseHolder.fhirIdUseCase.profile.getFhirId().orEmpty() }

    /** The listener the SyncManager reports the steps' progress to. */
    @JvmField
    val syncCallback = SyncProgressListener(this)

    sealed class Events {
        /** A step of the sync is done (UPDATED, with the progress in percent), the sync FINISHED or met a FAILURE. */
        data class Progress(val status: Status, val progress: Double, val requestCode: Int) : Events()

        enum class Status { UPDATED, FINISHED, FAILURE }

        /** Where the sync stands when the dashboard asks. */
        data class SyncStatus(val reason: SyncReason) : Events()

        enum class SyncReason { SYNC_IN_PROGRESS, NEVER_SYNCED, MISSING_DATA, SYNC_COMPLETED, SYNC_COMPLETED_NO_CGM }
    }

    /** Whether a sync is needed: tells the dashboard where the sync stands (SyncCompletionCoroutine). */
    fun requestSync() {
        val isDataSynced = useCaseHolder.isSyncCompletedUseCase.repository.isSyncCompleted()
        val glucoseDataStale = recentSyncChecker.isCacheStale()
        val patternsStale = isDataSynced && recentSyncChecker.isLastSyncStale()
        val cgmAvailable = useCaseHolder.isConnectedCgmSavedLocallyUseCase.hasObservations(fhirId.value)
        val body = SyncCompletionCoroutine(this, isDataSynced, glucoseDataStale, patternsStale, cgmAvailable, null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(providerHolder.coroutineContextProvider.main(), block = body as suspend CoroutineScope.() -> Unit)
    }

    /** Starts the first sync of the user's data up to now; returnCode: the pairing's answer (the integration status is asked after a 2xx). */
    fun startSync(returnCode: Int?) {
        val body = SyncUserDataCoroutine(null, this, providerHolder.dateTimeProvider.now(), returnCode)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(providerHolder.coroutineContextProvider.io(), block = body as suspend CoroutineScope.() -> Unit)
    }
}
