/*
 * Saves one consent choice: invoke builds a request with a bearer token, the account id and a
 * one-entry map of consent key to granted flag, sends it on the IO dispatcher, then runs the
 * success or failure coroutine on the main dispatcher and afterwards calls the matching view model
 * callback.
 */
package privacy

import app.network.result.NetworkResult
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PutConsentsCoroutine
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PutConsentsSuccessCoroutine
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.onConsentsSaveFailed
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.onConsentsSaved
import consent.Consent
import consent2.ConsentPutRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends the consent change the user made (PrivacySettingsViewModel.saveConsents, makePutConsentsRequest) to the
 * identity service for the signed-in account; its two outcomes are PutConsentsSuccessCoroutine and
 * PutConsentsCoroutine.
 */
class ConsentsUpdateCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: PrivacySettingsViewModel,
    private val consent: Consent,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val useCases = viewModel.consentService
        val request = ConsentPutRequestData(
            viewModel.accountRepository.apiKey,
            "Bearer ${useCases.getTokenUseCase.getToken()}",
            useCases.getAccountIdUseCase.preferences.id,
            mapOf(consent.key to consent.granted),
        )
        val result = withContext(viewModel.dispatcherProvider.io()) { useCases.putConsentsUseCase.consentUseCase.putConsents(request) }
        // Only a SuccessData result counts as saved; every other result takes the failure path.
        val outcome: Any = if (result is NetworkResult.SuccessData<*>) {
            PutConsentsSuccessCoroutine(viewModel, null)
        } else {
            PutConsentsCoroutine(viewModel, null)
        }
        // The chosen outcome runs as a suspending block on the main dispatcher before the callback
        // below.
        withContext(viewModel.dispatcherProvider.main(), outcome as suspend CoroutineScope.() -> Unit)
        // The same success test as above picks onConsentsSaved or onConsentsSaveFailed.
        if (result is NetworkResult.SuccessData<*>) viewModel.onConsentsSaved() else viewModel.onConsentsSaveFailed()
    }
}
