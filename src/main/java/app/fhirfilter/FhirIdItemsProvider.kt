package app.fhirfilter

import app.patterns.causes.HighType1PossibleCauses
import app.patterns.causes.HighType2PossibleCauses
import app.patterns.causes.LowType1PossibleCauses
import app.patterns.causes.LowType2PossibleCauses
import app.patterns.causes.PossibleCausePresentationData
import usecase.ConfigUseCase

/**
 * The possible causes of a pattern for patient [fhirId]'s diabetes type (app.di3.AdviceViewModelFactory): those of a
 * low pattern, the first choice of the pattern screens' emitPossibleCauses (PatternWeekDetailsViewModel's
 * PossibleCausesSuspendLambda, HistoricZenlaVexViewModel's FirstPossibleCausesCoroutine), and those of a high one
 * (their second). The type 1 lists are a type 1 patient's; the type 2 lists every other patient's.
 */
class FhirIdItemsProvider(private val profile: ConfigUseCase) {

    /** The causes of a low pattern. */
    fun getItemsForPatientAlt(fhirId: String): List<PossibleCausePresentationData> =
        if (isType1(fhirId)) LowType1PossibleCauses.causes else LowType2PossibleCauses.causes

    /** The causes of a high pattern. */
    fun getItemsForPatient(fhirId: String): List<PossibleCausePresentationData> =
        if (isType1(fhirId)) HighType1PossibleCauses.causes else HighType2PossibleCauses.causes

    /** The causes of a low pattern, under the name the past pattern's screen calls. */
    fun loadPrimaryCauses(fhirId: String): List<PossibleCausePresentationData> = getItemsForPatientAlt(fhirId)

    /** The causes of a high pattern, under the name the past pattern's screen calls. */
    fun loadSecondaryCauses(fhirId: String): List<PossibleCausePresentationData> = getItemsForPatient(fhirId)

    /**
     * Only exactly 1 counts as type 1. Any other value, for example 0 or 2, gets the type 2 lists.
     */
    private fun isType1(fhirId: String) = profile.getDiabetesType(fhirId) == TYPE_1

    private companion object {
        /**
         * Compared with getDiabetesType's result. Changing it swaps which patients get the type 1
         * causes.
         */
        const val TYPE_1 = 1
    }
}
