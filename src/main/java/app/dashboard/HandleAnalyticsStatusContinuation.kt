package app.dashboard

import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Reads the PIC consent value and sets analytics consent accordingly.
 */
private fun CoroutineScope.handleAnalyticsStatus(viewModel: DashboardViewModel){
    launch {
        withContext(viewModel.dispatcherProvider.get()) {
            viewModel.sessionManager.refresh()
            val localAuthorization = "Bearer ${viewModel.authorizationFlow.value}"
            val language = Locale.getDefault().toString()
            val response = viewModel.useCases.contactListUseCase.api.fetchConsents(
                apiKey = "YOUR_API_KEY",
                authorization = localAuthorization,
                language = language
            )
            when (response) {
                is NetworkResult.SuccessData -> {
                    val consents = (response.data as OptionalConsentsRdacData).consents
                    val pic = consents.find { it.titleCode == "PIC" }
                    if (pic?.status == "permit") {
                        viewModel.useCases.analyticsHolder.tracker.setConsent(consent = true)
                    } else {
                        viewModel.useCases.analyticsHolder.tracker.setConsent(consent = false)
                    }
                }
                is NetworkResult.FailureData -> {
                }
            }
        }
    }
}
