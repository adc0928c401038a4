package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.SyncJobsSuccessHandler
import com.lanvotor.glucolytics.core.uicomponents.cardview.CardView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.dashboard.databinding.FragmentDashboardBinding

// The dashboard's handling of the sync's events (SyncStatusCollector, its handleSyncCompletion): the fragment's
// views and steps under the names it uses.

/** The sync card's views: the running step's message and the progress bar. */
class SyncProgressViews(@JvmField val text: TextView, @JvmField val bar: ProgressBar)

/** The sync card, as handleSyncCompletion writes the progress to it. */
internal val FragmentDashboardBinding.progress: SyncProgressViews
    get() = SyncProgressViews(cardsBinding.syncMessage, cardsBinding.progress)

/** The sync is over: its card goes. */
internal fun DashboardFragment.hideProgress() = hideLoadingCard()

/** The card with [title], [message], its animation and its button, as the sync's end shows it. */
internal fun DashboardFragment.showAlert(title: String, message: String, animationName: String?, buttonText: String) =
    showCard(title, message, animationName, buttonText)

/** The card's animation: its top margin (dp) and horizontal position. */
internal fun CardView.updateLayout(margin: Int, horizontalPos: Float) = setAnimationMargin(margin, horizontalPos)

/** The dashboard's loading is over: the pull to refresh's spinner stops, the shimmers give way to the value and the graph. */
internal fun DashboardFragment.hideLoading() {
    // Without this, the spinner of a pull to refresh keeps turning after the sync is over.
    binding.refreshLayout.isRefreshing = false
    showCgmContent()
}

/** The sync's card goes two seconds after the sync is done (SyncJobsSuccessHandler). */
internal suspend fun DashboardFragment.handleSyncResult() = SyncJobsSuccessHandler(this).run()

/** Back to the dashboard, over whatever of its graph is open. */
internal fun DashboardFragment.navigateToDashboard() {
    // inclusive is false, so the dashboard itself stays on the stack as the top entry. If it is
    // not on the back stack, popBackStack returns false and nothing moves.
    NavHostFragment.findNavController(this).popBackStack(R.id.dashboard_fragment, false)
}
