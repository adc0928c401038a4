package repository

import app.model.PredictionModel
import app.prediction.PredictionEntity

/** The prediction point kept for [patientId]. */
internal fun PredictionEntity.toPredictionEntity(patientId: String): PredictionEntity =
    PredictionEntity(lowerBound, offset, upperBound, value, patientId)

/** The prediction point as the app shows it. */
internal fun PredictionEntity.toDomain(): PredictionModel = getValue() as PredictionModel
