/*
 * Sends a pattern's focus settings to the backend and mirrors them into local storage, marking the
 * stored pattern as synced or not synced. updateFocusedPattern builds two suspend lambdas: one
 * calls the API and caches the outcome, and the other only caches the change as not synced. Which
 * one is handed on depends on whether predictionConfig's current state is a LoadingState. The
 * chosen block runs under the context from settingsSource's secondary service, and
 * cacheFocusedPattern is the shared step that rewrites the stored pattern.
 */
package repository

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.dashboard.network.mapError
import app.data.holders.PutFocusedPatternRequestData
import app.flow.ResultState
import app.logging.AppLogger
import app.network.api.EventApi
import app.network.patterns.PatternApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.network.result.ValueSupplier
import app.prediction2.FetchDataWithoutMapperCoroutine
import app.prediction2.FetchEmptyCoroutine
import app.prediction2.PredictionBase
import app.storage4.PatternRepository
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import kotlinx.coroutines.withContext
import pattern.SyncStatus

internal class PutFocusedPatternRepositoryImpl(
    private val remoteSource: PatternApi,
    private val localSource: PatternRepository,
    private val analytics: AnalyticsTracker,
) : EventApi, PredictionBase<NoContentResponseData, ValueSupplier<NoContentResponseData>>() {

    override suspend fun updateFocusedPattern(request: PutFocusedPatternRequestData): NetworkResult<NoContentResponseData> {
        val operation = suspend {
            val apiResponse = remoteSource.postFocusedPattern(
                authorization = request.authorization,
                apiKey = request.apiKey,
                patientId = request.patientId,
                uuid = request.uuid,
                body = request.focusedPatternRequest
            )

            // This remains the result when a successful response carries a non-null body, since
            // the when below has no other branch, or when a failed response has no error object.
            var result: NetworkResult<NoContentResponseData> = NetworkResult.FailureData(
                NetworkErrorType.UnknownData(
                    NetworkErrorData(),
                    "Initial error result for PUT of pattern"
                )
            )
            if (apiResponse.raw().isSuccessful) {
                when (apiResponse.body()) {
                    null -> {
                        AppLogger.logger.log("PC: Changes for pattern were sent successfully.")
                        // The local copy is marked SYNCED before the success result is built with
                        // the HTTP status code.
                        cacheFocusedPattern(request, SyncStatus.SYNCED)
                        result = NetworkResult.SuccessData(
                            NoContentResponseData(
                                apiResponse.raw().code, null
                            )
                        )
                    }
                }
            }

            // This check acts as an else to the first one, because the two checks are mutually
            // exclusive.
            if (!apiResponse.raw().isSuccessful) {
                apiResponse.error?.let { error ->
                    val domainErrorType = apiResponse.mapError(error)
                    analytics.recordView(
                        CountlyEventData(
                            "PatternReminderErrorReceived",
                            mapOf(
                                "Error code" to domainErrorType.errorCode,
                                "Detail code" to domainErrorType.detailCode
                            )
                        )
                    )

                    // Only a no-connectivity error caches the change as NOT_SYNCED; other errors
                    // leave local storage untouched.
                    if (domainErrorType is NetworkErrorType.NoConnectivityData) {
                        AppLogger.logger.log("PC: Changes for pattern could not be sent to BE. Saving locally.")
                        cacheFocusedPattern(request, SyncStatus.NOT_SYNCED)
                    }
                    result = NetworkResult.FailureData(domainErrorType)
                }
            }

            result
        }
        // This lambda makes no network call; it returns Unit after caching.
        val exceptionOperation = suspend {
            AppLogger.logger.log("PC: Changes for pattern could not be sent to BE. Saving locally.")
            cacheFocusedPattern(request, SyncStatus.NOT_SYNCED)

        }

        // When the current state is a LoadingState, the network lambda goes to
        // FetchDataWithoutMapperCoroutine along with this repository. Otherwise only the
        // cache-only lambda goes to FetchEmptyCoroutine.
        return when (predictionConfig.value.getCurrent() is ResultState.LoadingState) {
            true -> withContext(
                settingsSource.value.getSecondaryService(),
                FetchDataWithoutMapperCoroutine(operation, this, null)
            )

            else -> withContext(
                settingsSource.value.getSecondaryService(),
                FetchEmptyCoroutine(null, exceptionOperation)
            )
        }
    }

    /**
     * Does nothing when no pattern with the request's uuid is stored. Otherwise it takes the focus
     * flag, uses scheduledTimestamp as lastModified and repeatDays as patternPeriodName, and
     * applies the given status.
     */
    private fun cacheFocusedPattern(request: PutFocusedPatternRequestData, syncStatus: SyncStatus) {
        localSource.findById(request.uuid)?.let { pattern ->
            val newPattern = listOf(
                pattern.copy(
                    isFocused = request.focusedPatternRequest.patternData.isFocused,
                    lastModified = request.focusedPatternRequest.patternData.scheduledTimestamp,
                    patternPeriodName = request.focusedPatternRequest.patternData.repeatDays,
                    status = syncStatus
                )
            )
            // The replace receives a one-element list holding only the updated pattern.
            localSource.replaceForFhirId(
                patient = request.patientId,
                patterns = newPattern
            )

        }
    }
}
