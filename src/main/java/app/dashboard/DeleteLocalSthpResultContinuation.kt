/*
 * Clears the stored short-term hypo result of the patient currently held in patientIdFlow.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

private suspend fun DashboardViewModel.deleteLocalSthpResult(): Any? {
    val patientId = patientIdFlow.value
    return useCases.shortTermHypoRemover.clearShortTermHypo(
        patientId = patientId
    )
}
