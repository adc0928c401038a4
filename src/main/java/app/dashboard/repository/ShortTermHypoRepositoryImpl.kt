/*
 * Fetches a short-term hypo prediction, stores it through ResourceStore and returns the stored
 * entity mapped to the domain model, all inside predict from PredictionBase. The handler records a
 * risk-received event after a saved success and an error-received event for every mapped error. A
 * bad request with detail code 5 is not passed on as a failure. It becomes a default prediction
 * that is saved and returned like a real one.
 */
package app.dashboard.repository

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.dashboard.network.NetworkErrorMapper
import app.dashboard.network.readErrorBody
import app.dashboard.network.reportMissingData
import app.fhir.ResourceStore
import app.network.api.GoalApi
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import com.lanvotor.glucolytics.core.network.data.shorttermhypo.model.ShortTermHypoResponseData
import hypo.ShortTermHypoEntity
import model.hypo.ShortTermHypoData
import retrofit2.Response
import shorttermhypo.ShortTermHypoApi

class ShortTermHypoRepositoryImpl(
    private val remoteDataSource: ShortTermHypoApi,
    private val localDataSource: ResourceStore,
    private val analyticsTracker: AnalyticsTracker,
) : PredictionBase<ShortTermHypoData, ValueSupplier<ShortTermHypoData>>(), GoalApi {
    override suspend fun fetchGoals(
        dateTimeAdded: String,
        dateTime: String,
        fhirId: String,
        apiKey: String
    ): NetworkResult<ShortTermHypoData>
            = predict {
            remoteDataSource.fetchShortTermHypo(
                dateTimeAdded,
                dateTime,
                fhirId,
                apiKey
            ).handlePredictionResponse(fhirId)
    }

    private suspend fun Response<ShortTermHypoResponseData>.handlePredictionResponse(fhirId: String): NetworkResult<ShortTermHypoData> {
        var result: NetworkResult<ShortTermHypoData> = NetworkResult.FailureData(app.network.result.NetworkErrorType.UnknownData(NetworkErrorData(), "unknown error"))
        // A successful response without a body records no risk event and returns the unknown-error
        // failure.
        if (isSuccessful) {
            body()?.let {
                result = saveAndSuccess(fhirId, it)
                // Sent only after the save, since saveAndSuccess runs first and any exception from
                // it skips this event.
                analyticsTracker.recordView(
                    CountlyEventData(
                        "STHPRiskReceived",
                        mapOf(Pair("Risk", it.riskLevel ))
                    )
                )
            } ?: reportMissingData(this.readErrorBody())
        }
        else {
            // An unsuccessful response with no error body keeps the unknown-error failure and
            // records no event.
            this.errorBody()?.let { error ->
                NetworkErrorMapper.mapError(this, error).let {
                    // A bad request with detail code 5 is answered with a stored default prediction
                    result = if ( it is NetworkErrorType.BadRequestData && it.networkError.detailCode == 5){
                        // The default holds risk level 1 and probability 0.0, and it is stored
                        // under the requested fhirId; the timestamp falls back to an empty string
                        // when the error has no last prediction time.
                        val defaultResponse = ShortTermHypoResponseData(
                            fhirId = fhirId,
                            riskLevel = 1,
                            calibratedProbabilityHypo = 0.toDouble(),
                            timestamp = it.networkError.lastPredictionTime ?: ""
                        )
                        saveAndSuccess(fhirId, defaultResponse)
                    }
                    else {
                        NetworkResult.FailureData(it)
                    }
                    // Recorded on both the default path and the failure path, using the error and
                    // detail codes of the mapped error.
                    analyticsTracker.recordView(
                        CountlyEventData(
                            "STHPErrorReceived",
                            mapOf(Pair("Error code", it.errorCode ), Pair("Detail code", it.detailCode))
                        )
                    )
                }
            }
        }
        return result
    }

    private suspend fun saveAndSuccess(fhirId: String, data: ShortTermHypoResponseData): NetworkResult.SuccessData<ShortTermHypoData> {
        val entity = saveShortTermHypoPrediction(fhirId, data)
        return NetworkResult.SuccessData(entity.mapToDomainModel())
    }

    private suspend fun saveShortTermHypoPrediction(fhirId: String, data: ShortTermHypoResponseData): ShortTermHypoEntity {
       // Copying with the requested fhirId makes the stored entity use the request's id even if
       // the body carries another; apply returns the entity after saveResource.
       return data.copy(fhirId = fhirId).mapToPersistenceEntity().apply {
            localDataSource.saveResource(this)
        }
    }
}
