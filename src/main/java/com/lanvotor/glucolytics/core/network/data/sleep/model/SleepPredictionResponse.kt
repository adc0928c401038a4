/*
 * Holds one sleep hypoglycemia prediction returned by the network layer and turns it, through the
 * PersistenceMapper contract, into the entity that gets stored.
 */
package com.lanvotor.glucolytics.core.network.data.sleep.model

import app.network.result.PersistenceMapper
import app.sleep.SleepPredictionEntity

data class SleepPredictionResponse(
    val fhirId: String,
    val calibratedProbabilityHypo: Double,
    val timing: Int,
    val timestamp: String,
    val level: Int,
) : PersistenceMapper<SleepPredictionEntity> {
    /**
     * Copies all five fields across unchanged; no conversion or validation happens here.
     */
    override fun mapToPersistenceEntity(): SleepPredictionEntity =
        SleepPredictionEntity(
            fhirId = fhirId,
            calibratedProbabilityHypo = calibratedProbabilityHypo,
            timing = timing,
            timestamp = timestamp,
            level = level,
        )

}
