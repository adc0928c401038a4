package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.activity.BaseActivity
import app.dashboard.sleep.PredictionCardData
import app.viewmodel.SavedStateViewModel
import app.viewmodel.StateViewModel
import app.zentaria.ZentaRiaViewModel
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import com.roche.smartguide.predict.eu.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timer.TimerHandler

// The names DashboardFragment gives to members that its collaborators have under other names.

/** The activity's listener for time and time-zone changes. */
var BaseActivity.timeChangeListener: BaseActivity.TimeChangeListener?
    get() = listener
    set(value) {
        listener = value
    }

/** The minute sync's timer starts once the notification permission was asked for ([requestCode]), anew after a stop. */
fun TimerHandler.start(requestCode: Int) = restartTimer(requestCode)

/** The minute sync's timer stops (no CGM to sync). */
fun TimerHandler.stop() = stopTimer()

/** Whether the Confidence app's entry shows. */
val ZentaRiaViewModel.uiFlow get() = uiState

/** The fragment's state kept over configuration changes. */
val SavedStateViewModel.stateStore: SavedStateHandle get() = savedState

/** Keeps [value] under [key]. */
fun SavedStateHandle.put(value: Any?, key: String) = set(key, value)

/** The activity's tracker state. */
val StateViewModel.uiState get() = state

/** No CGM value to show. */
fun CgmValueView.showNoValue() = showPlaceholder()

val PredictionCardData.iconBackground: Int get() = iconBackgroundColor

val HypoCardState.ShowShortTermHypoCard.bgUnit: Int get() = unit
val HypoCardState.ShowShortTermHypoCard.timeRange: Pair<String, String> get() = availabilityInterval
val HypoCardState.ShowShortTermHypoCard.threshold: String get() = hypoThreshold

/** The graph's clock: once a minute, the graph moves its "now" on. */
val GraphViewModel.timerTicks: Flow<Unit>
    get() = flow {
        // The flow never completes. It ends only when the collector is cancelled, which happens at
        // delay.
        while (true) {
            // The first tick comes one minute (60 000 ms) after collection starts, not
            // immediately.
            delay(60_000L)
            emit(Unit)
        }
    }

/**
 * DashboardFragment.updateUi as a function reference (the observer of [DashboardViewModel.uiStateLiveData]):
 * the patterns' notifications open the patterns tab.
 */
class UiStateCollector(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: DashboardFragment,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (DashboardViewModel.UiModel) -> Unit {
    /**
     * This forwards every event to updateUi with the fragment as receiver.
     */
    override fun invoke(uiModel: DashboardViewModel.UiModel) = receiver.updateUi(uiModel)
}

fun DashboardFragment.updateUi(uiModel: DashboardViewModel.UiModel) {
    // requireActivity throws if the fragment is not attached when the event arrives.
    when (uiModel) {
        // Both the patterns selection and a tapped pattern reminder click the activity's patterns
        // item. With ?. nothing happens when that view is missing.
        DashboardViewModel.UiModel.PatternsSelected,
        DashboardViewModel.DashboardEvent.PatternReminderNotificationClicked,
        -> requireActivity().findViewById<View>(R.id.patterns_navigation)?.performClick()
        // the sleep prediction card's "calculate": the night's prediction from now
        DashboardViewModel.UiEvent.SgCalculateAllowed -> sleepPredictionViewModel.getSleepPrediction(app.time.SystemClock.now())
        // A blocked calculation shows nothing here.
        DashboardViewModel.UiEvent.SgCalculateBlocked -> Unit
        // online or offline: the first commit doesn't show what the dashboard does with these (isLoading is what it reads)
        DashboardViewModel.UiEvent.ShowLoading, DashboardViewModel.UiEvent.HideLoading -> Unit
    }
}
