package model.hypo

// The short-term hypo constructor under the parameter names that GetLocalShortTermHypoUseCase uses: Kotlin
// cannot name the parameters of a Java constructor. The trailing marker parameter keeps positional
// calls on the constructor itself.
fun ShortTermHypoData(
    fhirId: String,
    hypoProbability: Double,
    hypoClassification: Int,
    timestamp: String,
    marker: Unit = Unit,
): ShortTermHypoData = ShortTermHypoData(fhirId, hypoProbability, hypoClassification, timestamp)
