package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.SyncProgressListener
import app.dashboard.SyncProviderHolderData
import app.dashboard.SyncUseCaseHolderData
import app.dashboard.SyncUserDataCoroutine
import app.navigation.EventWrapper
import app.sync2.SyncManager
import app.sync4.RecentSyncChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dashboard's sync of the user's data. [startSync] runs the steps of SyncUserDataCoroutine (integration
 * status, profile, CGM values two weeks at a time, patterns) through the [SyncManager], whose progress
 * SyncProgressListener posts as [SyncEvents.Progress]; [requestSync] (the dashboard's resume and pull to
 * refresh) tells the dashboard where the sync stands, through SyncCompletionCoroutine ([SyncEvents.SyncStatus]).
 */
class SyncViewModel(
    @JvmField val useCaseHolder: SyncUseCaseHolderData,
    @JvmField val syncManager: SyncManager,
    @JvmField val providerHolder: SyncProviderHolderData,
    @JvmField val recentSyncChecker: RecentSyncChecker,
) : ViewModel() {

    /** The sync's events, as the dashboard observes them. */
    @JvmField
    val events = MutableLiveData<EventWrapper<SyncEvents>>()

    /** [events], as SyncProgressListener posts to them. */
    @JvmField
    val stateLiveData = events

    /** [events], as SyncCompletionCoroutine sets them. */
    @JvmField
    val syncStatusEvents = events

    /** [syncManager], as SyncCompletionCoroutine asks it whether a sync runs. */
    @JvmField
    val syncTracker = syncManager

    /** The signed-in patient's FHIR id. */
    val fhirId: String by lazy { useCaseHolder.fhirIdUseCase.profile.getFhirId() }

    /** The use cases, as the sync's steps name them. */
    val syncUseCases: SyncUseCaseHolderData get() = useCaseHolder

    /** The providers, as the sync's steps name them. */
    val environment: SyncProviderHolderData get() = providerHolder

    init {
        // Set in init, before startSync can run, so no step's progress goes unreported.
        syncManager.callback = SyncProgressListener(this)
    }

    /** The sync's events: a step done or the sync's end ([Progress]), where the sync stands ([SyncStatus]). */
    sealed interface SyncEvents : UiState {
        /** UPDATED: [value] percent done, [messageRes] names the running step; FINISHED; FAILURE: [messageRes] is the error code. */
        data class Progress(override val status: Status, override val value: Double, override val messageRes: Int) :
            SyncEvents, UiState.Completed

        /**
         * FAILURE ends the sync just as FINISHED does. The collector shows the completion alert
         * only for FINISHED.
         */
        enum class Status { UPDATED, FINISHED, FAILURE }

        data class SyncStatus(override val status: SyncReason) : SyncEvents, UiState.Progress

        /**
         * SYNC_COMPLETED_NO_CGM means the sync is done but the device holds no connected CGM
         * values.
         */
        enum class SyncReason { SYNC_IN_PROGRESS, NEVER_SYNCED, MISSING_DATA, SYNC_COMPLETED, SYNC_COMPLETED_NO_CGM }
    }

    /** [SyncEvents], as SyncCompletionCoroutine names them (SyncState.SyncStatus, SyncState.SyncReason). */
    interface SyncState : SyncEvents

    /** [SyncEvents], as the dashboard's handleSyncCompletion (SyncStatusCollector) reads them. */
    sealed interface UiState {
        /**
         * status is typed Any, so the collector's when compares it by equality with the
         * SyncProgress constants.
         */
        sealed interface Completed : UiState {
            /** a [SyncEvents.Status], compared with [SyncProgress]'s names */
            val status: Any
            val messageRes: Int
            val value: Double
        }

        sealed interface Progress : UiState {
            /** a [SyncEvents.SyncReason], compared with [SyncStatus]'s names */
            val status: Any
        }
    }

    /** [SyncEvents.Status], as handleSyncCompletion names them. */
    object SyncProgress {
        /**
         * These are the enum constants themselves, so the collector's equality checks match them:
         * UPDATED is InProgress, FAILURE is Incomplete, FINISHED is Completed.
         */
        @JvmField val InProgress = SyncEvents.Status.UPDATED
        @JvmField val Incomplete = SyncEvents.Status.FAILURE
        @JvmField val Completed = SyncEvents.Status.FINISHED
    }

    /** [SyncEvents.SyncReason], as handleSyncCompletion names them. */
    object SyncStatus {
        @JvmField val Completed = SyncEvents.SyncReason.SYNC_COMPLETED
        @JvmField val Incomplete = SyncEvents.SyncReason.MISSING_DATA
        /**
         * NEVER_SYNCED is named Canceled here, while the dashboard shows it as never synced.
         */
        @JvmField val Canceled = SyncEvents.SyncReason.NEVER_SYNCED
        @JvmField val Executing = SyncEvents.SyncReason.SYNC_IN_PROGRESS
        @JvmField val DeviceQuitSyncingException = SyncEvents.SyncReason.SYNC_COMPLETED_NO_CGM
    }

    /**
     * Where the sync stands (SyncCompletionCoroutine): running, never done, CGM values or patterns a week
     * or more old, done with or without the connected CGM's values on the device.
     */
    fun requestSync() {
        val isDataSynced = useCaseHolder.isSyncCompletedUseCase.repository.isSyncCompleted()
        val glucoseDataStale = recentSyncChecker.isCacheStale()
        // Patterns count as stale only after a sync has completed. Before that, as on a first
        // start, patternsStale is false whatever the checker says.
        val patternsStale = isDataSynced && recentSyncChecker.isLastSyncStale()
        // Reading fhirId resolves the id on first use only. Later calls reuse it.
        val cgmAvailable = useCaseHolder.isConnectedCgmSavedLocallyUseCase.hasObservations(fhirId)
        val body = SyncCompletionCoroutine(this, isDataSynced, glucoseDataStale, patternsStale, cgmAvailable, null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(providerHolder.coroutineContextProvider.main(), block = body as suspend CoroutineScope.() -> Unit)
    }

    /** Syncs the user's data up to now; returnCode: the pairing's answer (a 2xx asks the integration status first). */
    fun startSync(returnCode: Int?) {
        // The sync's end time is read once, here, so a long run still covers data only up to its
        // start. The body runs on the io context.
        val body = SyncUserDataCoroutine(null, this, providerHolder.dateTimeProvider.now(), returnCode)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(providerHolder.coroutineContextProvider.io(), block = body as suspend CoroutineScope.() -> Unit)
    }
}
