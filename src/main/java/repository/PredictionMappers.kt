package repository

import app.model.PredictionModel
import app.prediction.PredictionEntity
import okhttp3.ResponseBody
import retrofit2.Response

/** The prediction point kept for [patientId]. */
internal fun PredictionEntity.toPredictionEntity(patientId: String): PredictionEntity =
    PredictionEntity(lowerBound, offset, upperBound, value, patientId)

/** The prediction point as the app shows it. */
internal fun PredictionEntity.toDomain(): PredictionModel = getValue() as PredictionModel

/** The body of a failed response. */
internal val Response<*>.error: ResponseBody?
    get() = errorBody()

/** The stored pattern as the app's screens read it. */
internal fun app.dateevent.PatternEntityData.toDomain(): pattern.PatternData = toPatternData()

/** Replaces the stored patterns of [patient], as the patterns request names its parts. */
internal fun app.storage4.PatternRepository.replaceForFhirId(patient: String, patterns: List<app.dateevent.PatternEntityData>) =
    replaceForFhirId(patient, patterns)
