package app.dashboard

import app.dashboard.domain.AlertUseCaseHolder
import app.dashboard.domain.SettingsUseCaseHolder
import app.graph3.CgmViewModel

// The names DashboardViewModel's continuations give to what the view model is made from.

/** The CGM values' collector of CgmValuesCollectJob: the dashboard's graph card follows the CGM values' state. */
typealias CgmValuesStateCollector = DashboardStateCollector<Any>

/** The prediction's collector of PredictionCollectJob: the dashboard's low blood sugar card follows the prediction. */
typealias PredictionStateCollector = CardEventStateCollector<Any>

/** The CGM values' state, as CgmValuesCollectJob reads it. */
val CgmViewModel.cgmValuesState get() = state

/** The stored dashboard status, as DashboardStateChangedJob reads it. */
val DashboardUseCaseHolderData.getDashboardStatus: SettingsUseCaseHolder get() = getDashboardStateUseCase
/**
 * Each of these returns the holder's own field every time; no new use case is made.
 */
val DashboardUseCaseHolderData.saveDashboardStatus: AlertUseCaseHolder get() = saveDashboardStateUseCase
/**
 * Both extensions are named repository and differ only by receiver, so the static type picks which
 * one applies.
 */
val SettingsUseCaseHolder.repository get() = settingsRepository
val AlertUseCaseHolder.repository get() = alertRepository

/** Posts [event] to the dashboard's [DashboardViewModel.navigationEvents] (the notification handlers' name). */
fun <T> androidx.lifecycle.MutableLiveData<T>.postEvent(event: T) = postValue(event)

/** The short-term hypo request's use case, as TriggerShortTermHypoContinuation reads it (its GoalApi is [ClientHolder.config]). */
val DashboardUseCaseHolderData.clientHolder: shorttermhypo.request.ClientHolder get() = getShortTermHypoUseCase

/** The stored short-term hypo risk, as GetLocalSthpContinuation reads it. */
val DashboardUseCaseHolderData.shortTermHypoLoader: app.dashboard.domain.ShortTermHypoLoader get() = getLocalShortTermHypoUseCase
