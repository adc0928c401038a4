/*
 * Reads a prediction value, its lower and upper bounds and an integer offset from JSON, and
 * converts them into a PredictionEntity for storage.
 */
package com.lanvotor.glucolytics.core.network.data.prediction.model

import com.google.gson.annotations.SerializedName as JsonName
import app.network.result.PersistenceMapper
import app.prediction.PredictionEntity

data class PredictionResponse(
    @JsonName(value = "lowerBound")
    val lowerBound: Double,
    @JsonName(value = "offset")
    val offset: Int,
    @JsonName(value = "upperBound")
    val upperBound: Double,
    @JsonName(value = "value")
    val value: Double
) : PersistenceMapper<PredictionEntity> {

    /**
     * Passes the fields by position, so they must stay in the entity constructor's order (lower
     * bound, offset, upper bound, value); the fifth argument is fixed here, not read from the
     * response.
     */
    override fun mapToPersistenceEntity(): PredictionEntity =
        PredictionEntity(
            this.lowerBound,
            this.offset,
            this.upperBound,
            this.value,
            ""
        )
}
