package com.lanvotor.glucolytics.core.network.data.shorttermhypo.model

import hypo.ShortTermHypoEntity

// The entity constructor under the parameter names that the mapper of this package uses: Kotlin
// cannot name the parameters of a Java constructor. The trailing marker parameter keeps positional
// calls on the constructor itself.
internal fun ShortTermHypoEntity(
    fhirId: String,
    calibratedProbabilityHypo: Double,
    riskLevel: Int,
    timestamp: String,
    marker: Unit = Unit,
): ShortTermHypoEntity = ShortTermHypoEntity(fhirId, calibratedProbabilityHypo, riskLevel, timestamp)
