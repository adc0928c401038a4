package repository

import app.dashboard.network.mapError
import app.dashboard.network.readErrorBody
import app.dashboard.network.reportMissingData
import app.dateevent.PatternEntityData
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData

internal suspend fun ReadingRepositoryImpl.getPatterns(
    authorization: String,
    apiKey: String,
    patient: String,
    date: String
): NetworkResult<List<pattern.PatternData>> {
    val apiResponse = api.getPatterns(authorization, apiKey, patient, date)

    return if (apiResponse.raw().isSuccessful) {
        val responseBody = apiResponse.body().also {
            if (it == null) reportMissingData(apiResponse.readErrorBody())
        }

        responseBody?.let { body ->
            val completePatterns = localDataSource.findAllByFhirId(patient)
            // Keep user comments that were saved locally for occurrences coming from the backend
            body.forEach { patternResponseData ->
                val savedPattern = completePatterns.find { it.id == patternResponseData.uuid }
                patternResponseData.occurrences.forEach { occurrence ->
                    val savedOccurrence = savedPattern?.occurrences?.find { it.date == occurrence.date }
                    occurrence.userComment = savedOccurrence?.userComment ?: occurrence.userComment
                }
            }
            val persistedDataModel: List<PatternEntityData> = body.map { it.mapToPersistenceEntity() }
            localDataSource.replaceForFhirId(
                patient = patient,
                patterns = persistedDataModel
            )
            NetworkResult.SuccessData(persistedDataModel.map { patternPersistenceModel ->
                patternPersistenceModel.toDomain()
            })
        }
    } else {
        null
    } ?: run {
        apiResponse.error?.let { error ->
            NetworkResult.FailureData(apiResponse.mapError(error))
        } ?: NetworkResult.FailureData(NetworkErrorType.UnknownData(NetworkErrorData(), "unknown error"))
    }
}
