package app.dashboard

import app.time.SystemClock
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import model.hypo.ShortTermHypoData

/**
 * The patient id is read once here. The cutoff is the moment of the call, so results that are no
 * longer current come back as null.
 */
private suspend fun DashboardViewModel.getLocalSthp(): ShortTermHypoData? {
    val currentPatientId = patientIdFlow.value
    return useCases.shortTermHypoLoader.fetchShortTermHypo(
        patientId = currentPatientId,
        cutoff = SystemClock.now()
    )
}

/** DashboardViewModel's getLocalSthp: the patient's stored short-term hypo risk while it is current, else null. */
class GetLocalSthpContinuation(private val viewModel: DashboardViewModel) {
    suspend fun run(): ShortTermHypoData? = viewModel.getLocalSthp()
}
