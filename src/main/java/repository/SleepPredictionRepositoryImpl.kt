/*
 * Fetches a sleep prediction for a patient id, stores a successful body as a pattern record, and
 * turns the HTTP response into a NetworkResult. fetchSummary runs the API call inside predict and
 * passes the raw Retrofit response to handleSleepPrediction. handleSleepPrediction chooses success
 * or failure and records an analytics event; saveAndSuccess persists the body before the success
 * value is returned. logout only checks storage for a record and logs the answer.
 */
package repository

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.network.api.SessionApi
import app.prediction2.PredictionBase
import app.prediction2.predict
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import com.lanvotor.glucolytics.core.network.data.sleep.model.SleepPredictionResponse
import app.logging.AppLogger
import network.map
import network.missingBodyError
import network.reportMissingData
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import retrofit2.Response
import app.sleep3.SleepPredictionData
import sleep.SleepPredictionApi
import app.sleep.SleepPredictionEntity
import app.patterns.store.PatternRepository

class SleepPredictionRepositoryImpl(
    private val sleepApi: SleepPredictionApi,
    private val storage: PatternRepository,
    private val analytics: AnalyticsTracker,
) : PredictionBase<SleepPredictionData, SleepPredictionEntity>(), SessionApi {
    /**
     * The four strings go to the API in the same order; minutes is forwarded as text and is not
     * parsed here.
     */
    override suspend fun fetchSummary(
        authorization: String,
        bearerToken: String,
        fhirId: String,
        minutes: String
    ): NetworkResult<SleepPredictionData> {
        return predict {
            val response = sleepApi.getSleepPrediction(
                authorization,
                bearerToken,
                fhirId,
                minutes
            )
            // fhirId is passed on so the stored record is keyed by the requested id rather than by
            // whatever the response carries.
            handleSleepPrediction(response, fhirId)
        }
    }

    override suspend fun logout(id: String) {
        // Queries whether a stored record exists for this id and logs that boolean; no other
        // storage call is made here.
        val recordExists = storage.existsByFhirId(id)
        AppLogger.logger.log("Delete existing sleep prediction status: $recordExists")
    }

    private suspend fun handleSleepPrediction(
        result: Response<SleepPredictionResponse>,
        fhirId: String
    ): NetworkResult<SleepPredictionData> {
        // Starts as a generic failure. This is what is returned when a successful response has no
        // body or a failed response has no error body, and neither case sends an analytics event.
        var data: NetworkResult<SleepPredictionData> = NetworkResult.FailureData(
            NetworkErrorType.UnknownData(
                NetworkErrorData(),
                "Error while getting sleep prediction"
            )
        )
        if (result.isSuccessful) {
            val responseResult = result.body()
            if (responseResult == null) {
                reportMissingData(result.missingBodyError())
            } else {
                // Storing runs before the success event, so if savePattern throws, no event is
                // recorded.
                data = saveAndSuccess(fhirId, responseResult)
                //// call analytics for sleep prediction success
                analytics.recordView(
                    CountlyEventData(
                        eventName = "SGResponseReceived",
                        segments = null
                    )
                )
            }

        }
        if (!result.isSuccessful) {
            result.errorBody()?.let { error ->
                val mappedError = result.map(error)
                // The mapped error supplies both the returned failure and the error and detail
                // codes sent as event segments.
                data = NetworkResult.FailureData(mappedError)
                //// call analytics for sleep prediction error
                analytics.recordView(
                    CountlyEventData(
                        eventName = "SGErrorReceived",
                        segments = mapOf(
                            Pair("Error code", mappedError.errorCode),
                            Pair("Detail code", mappedError.detailCode)
                        )
                    )
                )
            }
        }
        return data
    }

    private suspend fun saveAndSuccess(
        fhirId: String,
        response: SleepPredictionResponse
    ): NetworkResult.SuccessData<SleepPredictionData> {
        val sleepPredictionEntity = saveSleepPrediction(fhirId, response)
        return NetworkResult.SuccessData(sleepPredictionEntity.value)
    }

    private suspend fun saveSleepPrediction(
        fhirId: String,
        response: SleepPredictionResponse
    ): SleepPredictionEntity {
        // Overwrites the response's fhirId with the requested one before mapping, so the saved
        // entity carries the caller's id.
        val storageEntity = response.copy(fhirId = fhirId).mapToPersistenceEntity()
        storage.savePattern(storageEntity)
        return storageEntity
    }
}
