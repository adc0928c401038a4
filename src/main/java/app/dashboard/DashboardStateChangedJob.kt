package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import app.analytics.CountlyEventData

/**
 * A job is executed to check if the new status is different from the old status and,
 * if so, sends this information to Countly (analytics).
 */
internal suspend fun DashboardStateChangedJob(viewModel: DashboardViewModel, newStatus: String) {
    // The stored status is the baseline, so an event fires only on an actual change.
    val oldStatus = viewModel.useCases.getDashboardStatus.repository.getStatus()
    // Repeating the same status tracks nothing and leaves the stored value untouched.
    if (oldStatus != newStatus) {
        // Tracked before saving, so the event still carries the previous status as old.
        viewModel.analytics.trackEvent(
            CountlyEventData(
                eventName = "DashboardStatusChanged",
                segments = mapOf(
                    "Old Configuration Status" to oldStatus,
                    "New Configuration Status" to newStatus,
                )
            )
        )

        // Save the new dashboard status.
        viewModel.useCases.saveDashboardStatus.repository.saveStatus(newStatus)
    }
}
