/*
 * Turns SyncViewModel.UiState values into dashboard changes. Completed states carry a
 * SyncProgress: it either drives the progress text and bar, or ends the sync by hiding the
 * progress view and, on success, showing an alert and scheduling handleSyncResult. Progress states
 * carry a SyncStatus, which is mapped to one DashboardViewModel sync state. That state is written
 * to dashboardViewModel.state and then pushed with update() and refresh(). Every UI call goes
 * through the wrapped fragment and its binding, so the collector must run on the main thread, as
 * Android views require.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.lifecycleScope
import com.roche.smartguide.predict.eu.R

class SyncStatusCollector(
    private val fragment: DashboardFragment
) : (SyncViewModel.UiState) -> Unit {

    /** The collector as DashboardFragment creates it: the reference to its handleSyncCompletion. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, fragment: DashboardFragment, owner: Class<*>, name: String, signature: String, flags: Int) : this(fragment)

    /**
     * Only Completed and Progress states are handled; any other UiState falls to the final else
     * and changes nothing.
     */
    override fun invoke(p1: SyncViewModel.UiState) {

        with(fragment) {
            when (p1) {
                is SyncViewModel.UiState.Completed -> when (p1.status) {
                    SyncViewModel.SyncProgress.InProgress -> {
                        binding.progress.text.setText(getString(p1.messageRes))
                        // toInt() drops any fraction, so a floating value of 42.7 sets the bar to
                        // 42. The false argument asks ProgressBar not to animate the change.
                        binding.progress.bar.setProgress(p1.value.toInt(), false)
                    }
                    SyncViewModel.SyncProgress.Incomplete -> {
                        hideProgress()
                        // The state is written before update() is called, so update() runs with
                        // the new value in place.
                        dashboardViewModel.state = DashboardViewModel.UiState.SyncState.STATE_SYNC_INCOMPLETE
                        dashboardViewModel.update()
                    }
                    SyncViewModel.SyncProgress.Completed -> {
                        hideProgress()
                        // The alert uses the tag confirmation and an empty string as its last
                        // argument.
                        showAlert(
                            getString(R.string.dashboard_sync_complete_title),
                            getString(R.string.dashboard_sync_complete_message),
                            "confirmation",
                            ""
                        )

                        binding.pairCardView.updateLayout(16, 0.85f)
                        hideLoading()

                        dashboardViewModel.log("Sync completed")
                        // launchWhenStarted waits until the view lifecycle is at least STARTED and
                        // suspends again below it. The job is cancelled when the view is
                        // destroyed, so handleSyncResult is skipped if that happens first.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            handleSyncResult()
                        }
                    }
                }
                is SyncViewModel.UiState.Progress -> when (p1.status) {
                    // Each status below follows the same order: set state, then update(), then
                    // refresh(). Only Completed additionally calls navigateToDashboard, after
                    // those calls.
                    SyncViewModel.SyncStatus.Completed -> {
                        dashboardViewModel.state = DashboardViewModel.UiState.SyncState.STATE_SYNC_COMPLETED
                        dashboardViewModel.update()
                        dashboardViewModel.refresh()
                        navigateToDashboard()
                    }
                    SyncViewModel.SyncStatus.Incomplete -> {
                        // Incomplete maps to STATE_MISSING_DATA, which differs from the
                        // STATE_SYNC_INCOMPLETE used for SyncProgress.Incomplete above.
                        dashboardViewModel.state = DashboardViewModel.UiState.SyncState.STATE_MISSING_DATA
                        dashboardViewModel.update()
                        dashboardViewModel.refresh()
                    }
                    SyncViewModel.SyncStatus.Canceled -> {
                        dashboardViewModel.state = DashboardViewModel.UiState.SyncState.STATE_NEVER_SYNCED
                        dashboardViewModel.update()
                        dashboardViewModel.refresh()
                    }
                    SyncViewModel.SyncStatus.Executing -> {
                        dashboardViewModel.state = DashboardViewModel.UiState.SyncState.STATE_SYNC_IN_PROGRESS
                        dashboardViewModel.update()
                        dashboardViewModel.refresh()
                    }
                    // A DeviceQuitSyncingException status maps to STATE_CGM_DISCONNECTED. Statuses
                    // not listed here fall to the else and leave the state untouched.
                    SyncViewModel.SyncStatus.DeviceQuitSyncingException -> {
                        dashboardViewModel.state = DashboardViewModel.UiState.SyncState.STATE_CGM_DISCONNECTED
                        dashboardViewModel.update()
                        dashboardViewModel.refresh()
                    }
                    else -> Unit
                }
                else -> Unit
            }
        }
    }
}
