/*
 * Refreshes the CGM chart screen for the current patient. After checking that a CGM is connected,
 * it picks a start time from the last sync, then fetches glucose values and the prediction
 * concurrently. Results flow into the view model's screen state and prediction state. LoadingData
 * is set before the calls, so later code can tell whether any latest value replaced it. Once both
 * calls finish, it restores the previously shown latest value if nothing replaced it, then emits
 * chart events on the main dispatcher.
 */
package app.graph3

import feature.prediction.request.PredictionRequestData
import app.glucose.CgmValuesRequest
import app.glucose.GlucoseStatusProvider.GlucoseStatus
import app.graph3.CgmViewModel.ChartState
import app.graph3.CgmViewModel.PredictionState
import app.graph3.CgmViewModel.ScreenState
import app.graph3.CgmViewModel as GraphValuesHandler
import app.logging.AppLogger
import app.graph3.PredictionErrorType as NetworkErrorType
import app.network.result.NetworkResult
import app.time.DateUtils
import app.util.isRecent
import app.util.remainingTime
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Runs as an extension on the caller's scope, so both async calls are children of that scope and
 * awaitAll suspends until each one completes.
 */
internal suspend fun CoroutineScope.getGraphValues(
	viewModel: GraphValuesHandler,
) {
	val token = viewModel.session.tokenProvider.getToken()
	val patientId = viewModel.session.patientProvider.storage.getPatientId() ?: "identifier"

	val holder = viewModel.holder
	val clock = viewModel.clock

	// Without a connected CGM nothing is fetched: the screen goes idle, and no chart events are
	// emitted.
	if (holder.connectedCgms.repository.getConnectedCgms(patientId).firstOrNull() == null) {
		viewModel.mutableState.value = ScreenState.IdleState
		return
	}

	val lastSync = holder.lastSync.get()
	var from: ZonedDateTime? = null
	if (lastSync != null) {
		// Only the count of cached values is used here, to decide whether the window must be
		// widened.
		val cachedValues = holder.cgmValuesCache.getValues(DateUtils.currentTime())
		from = DateUtils.parse(lastSync)
		// With few cached values, request at least the last 51 minutes.
		if (cachedValues.size < 10) {
			val gapStart = clock.now().minusMinutes(51L)
			// Worked example: with now at 12:30, last sync at 12:00 and few cached values,
			// gapStart is 11:39; 12:00 is not before it, so from moves back to 11:39. A last sync
			// of 11:00 stays as it is.
			if (!from.isBefore(gapStart)) {
				from = gapStart
			}
			viewModel.logRequestStart("Gap", from)
		}
	}
	// No recorded last sync means two weeks of history are requested.
	if (from == null) {
		from = clock.now().minusWeeks(2L)
		viewModel.logRequestStart("No cgm values", from)
	}

	val filter = hashMapOf(
		"filter[from]" to DateUtils.format(from),
		"filter[to]" to DateUtils.format(clock.now()),
	)
	viewModel.config.environment()
	val cgmRequest = CgmValuesRequest("YOUR_API_KEY", "Bearer $token", patientId, filter)
	viewModel.config.environment()
	val predictionRequest = PredictionRequestData(
		"YOUR_API_KEY",
		"Bearer $token",
		patientId,
		DateUtils.format(DateUtils.currentTime()),
	)

	// True only when the window reaches back more than an hour, as with the two-week load or an
	// old last sync; the 51-minute gap window alone leaves it false.
	val shouldAddPrediction = from.isBefore(clock.now().minusHours(1L))
	// Captured before LoadingData overwrites the state, so the shown value can be put back after
	// the calls.
	val shown = viewModel.mutableState.value
	viewModel.mutableState.value = ScreenState.LoadingData(
		patientId = patientId,
		shouldAddPrediction = shouldAddPrediction,
	)
	val glucoseStatus = holder.glucoseStatusProvider.getStatus(patientId, DateUtils.currentTime())

	val deferredCalls = listOf(
		async {
			val result = holder.cgmValues.api.getCgmValues(
				cgmRequest.apiKey,
				cgmRequest.authorization,
				cgmRequest.patientId,
				cgmRequest.filter,
			)
			if (result is NetworkResult.Success) {
				val values = result.data
				// The sync time is saved on any successful response, even one with no values.
				holder.lastSyncSaver.save(clock.now())
				val latest = values.maxByOrNull { it.timestamp }
				if (latest != null) {
					val latestTime = latest.timestamp
					// When a stored status exists, the fetched reading is shown only if it is not
					// older than the stored timestamp; otherwise the state is left alone.
					if (glucoseStatus is GlucoseStatus.Available) {
						// newer than the stored reading, or the stored one itself (no new reading): still the latest value
						if (DateUtils.parse(glucoseStatus.timestamp) <= latestTime) {
							viewModel.mutableState.value = ScreenState.LatestValueLoaded(patientId, latest)
						}
					} else {
						val now = clock.now()
						// Both bounds are inclusive, so readings of 40 and 400 pass.
						val validRange = 40..400
						// Only a recent value inside the plausible range is shown.
						val validValue = if (isRecent(latestTime.toString(), now) && latest.value.toInt() in validRange) {
							latest
						} else {
							null
						}
						viewModel.mutableState.value = ScreenState.LatestValueLoaded(patientId, validValue)
					}
				}
			}
			if (result is NetworkResult.Error) {
				viewModel.onCgmValuesError(patientId)
			}
		},
		async {
			val result = holder.prediction.api.getPrediction(
				predictionRequest.apiKey,
				predictionRequest.authorization,
				predictionRequest.patientId,
				predictionRequest.date,
			)
			if (result is NetworkResult.Success) {
				viewModel.predictionState.value = PredictionState.Data(patientId)
				AppLogger.debug("Timer returned success prediction data")
			}
			if (result is NetworkResult.Error) {
				// Server errors map detailCode 1 and 2 to no-data and not-enough-data states; a
				// client error with detailCode 2 shows a pending prediction. Any other error kind
				// also switches the whole screen to ErrorState.
				when (val error = NetworkErrorType.of(result.error)) {
					is NetworkErrorType.ServerError -> {
						viewModel.predictionState.value = when (error.errorData.detailCode) {
							1 -> PredictionState.NoData(patientId)
							2 -> PredictionState.NotEnoughData(patientId)
							else -> PredictionState.Error(patientId)
						}
						val errorData = error.errorData
						AppLogger.debug("Timer returned error: " + errorData.message + " " + errorData.detailCode)
					}
					is NetworkErrorType.ClientError -> {
						if (error.errorData.detailCode == 2) {
							val time = clock.now().toLocalTime()
							val profile = holder.profileRepository.getProfile(patientId)
							// A missing profile passes a null predictionTime on to remainingTime.
							val remaining = remainingTime(time, profile?.predictionTime, true).toString()
							val duration = SYNC_PERIOD_MINUTES
							viewModel.predictionState.value = PredictionState.NextPredictionPending(duration, patientId, remaining)
						} else {
							viewModel.predictionState.value = PredictionState.Error(patientId)
						}
					}
					else -> {
						viewModel.mutableState.value = ScreenState.ErrorState(patientId)
						viewModel.predictionState.value = PredictionState.Error(patientId)
					}
				}
			}
		},
	)

	val done = deferredCalls.awaitAll()
	// no reading newer than the one shown (LoadingData is the sync's state while it runs): the latest value stays
	if (viewModel.mutableState.value is ScreenState.LoadingData && shown is ScreenState.LatestValueLoaded) {
		viewModel.mutableState.value = shown
	}
	if (done.isNotEmpty()) {
		withContext(viewModel.dispatcher.main()) {
			viewModel.chartEvents.tryEmit(ChartState.ShownChart)
		}
	}
	// LoadingFinished is emitted after ShownChart, and both are emitted on the main dispatcher.
	withContext(viewModel.dispatcher.main()) {
		viewModel.chartEvents.tryEmit(ChartState.LoadingFinished)
	}
}
