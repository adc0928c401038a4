package app.dashboard.domain

import app.fhir.ResourceStore
import app.time.validation.isWithinCurrentWindow
import hypo.ShortTermHypoEntity
import model.hypo.ShortTermHypoData
import java.time.ZonedDateTime

/**
 * Use case that loads the locally stored short-term hypoglycemia prediction data.
 */
class GetLocalShortTermHypoUseCase(
    private val repository: ResourceStore
) {
    /**
     * Fetches the short-term hypoglycemia prediction data for a given patient.
     *
     * This function performs the following steps:
     * 1. Fetches the stored `ShortTermHypoEntity` from the repository based on the given patient ID.
     * 2. Validates whether the timestamp of the fetched entity is within the current window of the provided `currentZonedDateTime`.
     * 3. If the entity is valid and within the current window, maps the fetched entity to a `ShortTermHypoData` model and returns it.
     *
     * @param fhirId The unique identifier of the patient for whom the short-term hypoglycemia data is requested.
     * @param currentZonedDateTime The current date and time used to validate the timestamp of the prediction.
     * @return A `ShortTermHypoData` object containing the patient's short-term hypoglycemia prediction data, or `null` if no valid data is available.
     */
    suspend operator fun invoke(fhirId: String, currentZonedDateTime: ZonedDateTime): ShortTermHypoData? {
        // A stored resource of another type makes this cast throw ClassCastException; only a
        // missing resource gives null.
        val hypoPredictionDbo = repository.getResource(fhirId) as ShortTermHypoEntity?

        return if (hypoPredictionDbo != null && hypoPredictionDbo.timestamp?.isWithinCurrentWindow(currentZonedDateTime) == true) {
            // Reached only when the entity exists and its timestamp is non-null and inside the
            // current window of currentZonedDateTime.
            ShortTermHypoData(
                fhirId = hypoPredictionDbo.fhirId,
                hypoProbability = hypoPredictionDbo.calibratedProbabilityHypo,
                hypoClassification = hypoPredictionDbo.riskLevel,
                timestamp = hypoPredictionDbo.timestamp
            )
        } else {
            // All three misses end here alike: no stored entity, no timestamp, or a timestamp
            // outside the window.
            null
        }
    }
}
