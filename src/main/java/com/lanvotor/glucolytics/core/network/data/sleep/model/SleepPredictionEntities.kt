package com.lanvotor.glucolytics.core.network.data.sleep.model

import app.sleep.SleepPredictionEntity

// The entity constructor under the parameter names that the mapper of this package uses: Kotlin
// cannot name the parameters of a Java constructor. The trailing marker parameter keeps positional
// calls on the constructor itself.
internal fun SleepPredictionEntity(
    fhirId: String,
    calibratedProbabilityHypo: Double,
    timing: Int,
    timestamp: String,
    level: Int,
    marker: Unit = Unit,
): SleepPredictionEntity = SleepPredictionEntity(fhirId, calibratedProbabilityHypo, timing, timestamp, level)
