/*
 * Serves one prediction request under three interface names; the other two only rename or reorder
 * arguments before calling getGeneralPrediction. That method runs inside predict from
 * PredictionBase, clears the patient's stored prediction and calls the API. On a successful
 * response with a body it records the point count, keeps points with offset below 120, stores them
 * and returns them as domain models. Error responses are mapped, reported to analytics and
 * returned as failures.
 */
package repository

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.dashboard.network.mapError
import app.dashboard.network.readErrorBody
import app.dashboard.network.reportMissingData
import app.logging.AppLogger
import app.network.api.MealApi
import app.network.prediction.PredictionApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.prediction.PredictionModel
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import app.storage.PredictionStore
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData

class PredictionRepositoryImpl(
    private val remoteSource: PredictionApi,
    private val localSource: PredictionStore,
    private val analytics: AnalyticsTracker,
) : MealApi, PredictionBase<List<PredictionModel>, ValueSupplier<List<PredictionModel>>>() {

    override suspend fun getGeneralPrediction(
        token: String,
        apiKey: String,
        patientId: String,
        cgmEndTime: String
    ): NetworkResult<List<PredictionModel>> = predict {
        val apiResponse = remoteSource.getGeneralPrediction(
            token = token,
            apiKey = apiKey,
            patientId = patientId,
            cgmEndTime = cgmEndTime
        )
        // The delete runs before the response is checked, so every failure path leaves the patient
        // with no stored prediction; its return value is only logged.
        AppLogger.logger.log("Delete existing prediction status: ${localSource.deleteByFhirId(patientId)}")
        // This stays the result when a successful response has a null body or a failed response
        // has no error object.
        var result: NetworkResult<List<PredictionModel>> = NetworkResult.FailureData(
            NetworkErrorType.UnknownData(NetworkErrorData(), "unknown error")
        )
        if (apiResponse.raw().isSuccessful) {
            val responseBody = apiResponse.body().also {
                if (it == null) reportMissingData(apiResponse.readErrorBody())
            }
            // The analytics count is the raw body size, taken before the offset filter.
            responseBody?.let { body ->
                analytics.recordView(
                    CountlyEventData(
                        "Received Prediction",
                        mapOf("Number of prediction points" to body.size)
                    )
                )

                val persistenceModel = body
                    .filter {
                        // The test is strictly below 120: a point with offset 115 is kept, and one
                        // with offset 120 is dropped.
                        it.offset < 120
                    }
                    .map { it.mapToPersistenceEntity() }
                    .map { it.toPredictionEntity(patientId) }
                // Only the filtered points are stored and returned.
                localSource.replace(
                    patientId = patientId,
                    prediction = persistenceModel
                )
                result = NetworkResult.SuccessData(
                    persistenceModel.map { prediction -> prediction.toDomain() }
                )
            }
        } else {
            // The error and detail codes of the mapped error go to analytics before the error
            // becomes the result.
            apiResponse.error?.let { error ->
                val domainErrorType = apiResponse.mapError(error)
                analytics.recordView(
                    CountlyEventData(
                        "GeneralPredictionError",
                        mapOf(
                            "Error code" to domainErrorType.errorCode,
                            "Detail code" to domainErrorType.detailCode
                        )
                    )
                )
                result = NetworkResult.FailureData(
                    domainErrorType
                )
            }
        }

        // This value is returned from the block passed to predict, not directly from
        // getGeneralPrediction.
        result
    }

    // the same request under the names its other callers use

    override suspend fun fetchMeals(
        token: String,
        userId: String,
        patientId: String,
        parameter: String,
    ): NetworkResult<List<PredictionModel>> = getGeneralPrediction(token, userId, patientId, parameter)

    /** The minute sync's order: API key, then the bearer authorization. */
    override suspend fun getPrediction(
        apiKey: String,
        authorization: String,
        patientId: String,
        cgmEndTime: String,
    ): NetworkResult<List<PredictionModel>> = getGeneralPrediction(authorization, apiKey, patientId, cgmEndTime)
}
