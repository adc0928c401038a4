package com.lanvotor.glucolytics.core.network.data.shorttermhypo.model

import com.google.gson.annotations.SerializedName as JsonName
import app.network.result.PersistenceMapper
import hypo.ShortTermHypoEntity

/**
 * Represents the data transfer object for a short-term hypoglycemia prediction received from the server.
 *
 * This data class models the JSON response of the prediction. It uses the [JsonName] annotation
 * to map properties with JSON keys that have differing naming conventions.
 *
 * @property fhirId The FHIR identifier this prediction belongs to.
 * @property calibratedProbabilityHypo The calibrated probability of hypoglycemia.
 * @property riskLevel The risk level associated with the prediction, represented as an integer.
 * @property timestamp The timestamp of the prediction.
 */
data class ShortTermHypoResponseData(
    val fhirId: String,

    @field:JsonName(value = "CALIBRATED_PROBABILITY_HYPO")
    val calibratedProbabilityHypo: Double,

    @field:JsonName(value = "riskLevel")
    val riskLevel: Int,

    @field:JsonName(value = "timestamp")
    val timestamp: String,
) : PersistenceMapper<ShortTermHypoEntity> {
    /**
     * Copies all four fields unchanged: riskLevel stays an integer and timestamp stays the
     * received string, with no parsing or range check. fhirId has no JsonName annotation, so its
     * key follows the serializer's default naming.
     */
    override fun mapToPersistenceEntity(): ShortTermHypoEntity =
        ShortTermHypoEntity(
            fhirId = fhirId,
            calibratedProbabilityHypo = calibratedProbabilityHypo,
            riskLevel = riskLevel,
            timestamp = timestamp,
        )
}
