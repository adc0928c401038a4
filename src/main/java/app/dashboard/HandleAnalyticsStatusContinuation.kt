/*
 * Refreshes the session, fetches optional consents from the backend, and turns analytics consent
 * on only when the consent titled PIC has the status permit. The same boolean is then written to
 * local storage. A missing PIC entry counts as refused, and a failed request changes neither
 * analytics nor the stored value. All of this work runs on the dispatcher from dispatcherProvider.
 */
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
            // The default locale string, such as en_US, is sent as the language.
            val language = Locale.getDefault().toString()
            val response = viewModel.useCases.getOptionalConsentsUseCase.api.fetchConsents(
                viewModel.sessionManager.apiKey,
                localAuthorization,
                language
            )
            when (response) {
                is NetworkResult.SuccessData -> {
                    // The cast requires success data for this call to be OptionalConsentsRdacData,
                    // and any other type throws ClassCastException.
                    val consents = (response.data as OptionalConsentsRdacData).consents
                    val pic = consents.find { it.titleCode == "PIC" }
                    if (pic?.status == "permit") {
                        viewModel.analytics.setConsent(consent = true)
                    } else {
                        viewModel.analytics.setConsent(consent = false)
                    }
                    viewModel.useCases.saveLocalProductImprovementConsentUseCase.dataSource.write(pic?.status == "permit")
                }
                is NetworkResult.FailureData -> {
                }
            }
        }
    }
}

/** DashboardViewModel's start: the analytics follow the PIC consent at the backend, which is kept for the app's next start. */
internal fun CoroutineScope.HandleAnalyticsStatusContinuation(viewModel: DashboardViewModel) = handleAnalyticsStatus(viewModel)
