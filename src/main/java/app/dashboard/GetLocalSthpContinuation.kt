package app.dashboard

import app.time.SystemClock
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

private suspend fun DashboardViewModel.getLocalSthp(): ApiData<ShortTermHypoUiData> {
    val currentPatientId = patientIdFlow.value
    return useCases.shortTermHypoLoader.fetchShortTermHypo(
        patientId = currentPatientId,
        cutoff = SystemClock.now()
    )
}
