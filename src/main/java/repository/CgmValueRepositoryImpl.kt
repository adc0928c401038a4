/*
 * Fetches CGM readings from CgmValuesApi for one patient and device, saves them through
 * GlucoseReadingRepository and records analytics events along the way. getLatestCgmValue does all
 * the work inside predict: it logs the requested date range and sends the request. On a successful
 * body it saves the mapped entities and returns their values, while an error body is mapped into a
 * FailureData. fetchReadings and getCgmValues only forward their arguments to it. Every call
 * records the request event, and the saved-body and mapped-error paths each record one more
 * summary event.
 */
package repository

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import cgm.CgmReading
import cgmservice.CgmValuesApi
import app.dashboard.network.NetworkErrorMapper
import app.dashboard.network.readErrorBody
import app.dashboard.network.reportMissingData
import app.network.api.ReadingListApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import app.storage.GlucoseReadingRepository
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData

// --------------------------------------------
// Repository: Handles CGM reading sync and analytics logging
// - Fetches remote values, caches them, and reports errors/success
// --------------------------------------------
class CgmValueRepositoryImpl(private val remote: CgmValuesApi, private val local: GlucoseReadingRepository, private val analytics: AnalyticsTracker) : PredictionBase<List<CgmReading>, ValueSupplier<List<CgmReading>>>(), ReadingListApi{
    override suspend fun getLatestCgmValue(
        patientId: String,
        accessToken: String,
        deviceId: String,
        queryParams: Map<String, String>
    ): NetworkResult<List<CgmReading>> = predict{
        // Map.getValue throws if a key is absent, so queryParams must contain both filter[from]
        // and filter[to] before any request is sent.
        analytics.recordView(
            CountlyEventData(
                "CGM Values request is called", mapOf(
                    Pair<String, Any?>("From Date", queryParams.getValue("filter[from]")),
                    Pair<String, Any?>("To Date", queryParams.getValue("filter[to]"))
                )
            )
        )
        val response = remote.fetchCgmValues(patientId, accessToken, deviceId, queryParams)
        // This default is kept when the response succeeds with a null body or fails with a null
        // error body, so the caller then sees an unknown error carrying the values 0 and 12.
        var result: NetworkResult<List<CgmReading>> = NetworkResult.FailureData(
            NetworkErrorType.UnknownErrorData(NetworkErrorData(), "unknown error", 0, 12)
        )
        if (response.isSuccessful){
            val body = response.body()
            if (body == null) {
                reportMissingData(readErrorBody(response))
            }
            if (body != null) {
                // Out-of-range values are only reported, with one CGMValueError event each, and
                // are still saved and returned. A value of 401 triggers an event, but 400 does
                // not.
                body.forEach{ if(it.value > 400 || it.value < 0){analytics.recordView(
                    CountlyEventData(
                        "CGMValueError", mapOf(
                            Pair<String, Any?>("Value", it.value)
                        )
                    )
                )}}
                val entities = body.map { it.mapToPersistenceEntity() }
                local.saveAll(entities)
                val readings = entities.map{it.getValue()}
                // The first timestamp follows the order of the response body, while the second is
                // the largest among the saved readings, so they differ when the body is unsorted.
                // An empty body gives "" and the string "null".
                analytics.recordView(
                    CountlyEventData(
                        "CGM values response received", mapOf(
                            Pair<String, Any?>("Number of values", body.size),
                            Pair<String, Any?>("Timestamp of the last CGM in response", body.lastOrNull()?.timestamp ?: ""),
                            Pair<String, Any?>("Timestamp of the actual last CGM saved", readings.maxByOrNull{it.timestamp}?.timestamp.toString())
                             )
                    )
                )
                result = NetworkResult.SuccessData(readings)
            }
        }
        if (!response.isSuccessful){
            val errorBody = response.errorBody()
            if (errorBody != null) {
                    // The mapped error supplies the error and detail codes logged below and
                    // becomes the failure that is returned.
                    val error = NetworkErrorMapper.mapError(response, errorBody)
                    analytics.recordView(
                        CountlyEventData(
                            "CGM values error", mapOf(
                                Pair<String, Any?>("Error code", error.getErrorCode()),
                                Pair<String, Any?>("Detail code", error.getDetailCode())
                            )
                        )
                    )
                    result = NetworkResult.FailureData(
                        error
                    )
            }
        }
        result
    }

    // the same request under the names its other callers use

    override suspend fun fetchReadings(
        token: String,
        userId: String,
        patientId: String,
        map: Map<String, String>,
    ): NetworkResult<List<CgmReading>> = getLatestCgmValue(token, userId, patientId, map)

    /**
     * Like fetchReadings, this passes its four arguments in order to getLatestCgmValue, so
     * queryParams here also needs both filter keys.
     */
    override suspend fun getCgmValues(
        apiKey: String,
        authorization: String,
        patientId: String,
        queryParams: Map<String, String>,
    ): NetworkResult<List<CgmReading>> = getLatestCgmValue(apiKey, authorization, patientId, queryParams)
}
