package com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy

import androidx.lifecycle.viewModelScope
import app.adapter.ConsentItem
import app.errors2.ErrorPresentation
import app.navigation.EventWrapper
import app.network.result.NetworkResult
import app.privacy.callbacks.ConsentsHtmlLoadingEventCoroutine
import app.ui.common.DialogButtonData
import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData
import consent.Consent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import urls.Flow
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel.PrivacyUiState as UiModel

// PrivacySettingsViewModel's methods that the privacy settings call, with the view model's state.

@Suppress("UNCHECKED_CAST")
private fun Any.asBlock() = this as suspend CoroutineScope.() -> Unit

/**
 * Loads the app's consents in [language] (falling back to English) from the identity service's catalogue,
 * in their order.
 */
fun PrivacySettingsViewModel.loadConsents(language: String) {
    this.language = language
    uiState.value = UiModel.Loading.instance
    viewModelScope.launch(dispatcherProvider.main()) {
        val result = withContext(dispatcherProvider.io()) {
            consentService.getConsentsUseCase.consentRepository.getConsents(accountRepository.apiKey)
        }
        if (result is NetworkResult.SuccessData<*>) {
            @Suppress("UNCHECKED_CAST")
            val catalogue = result.data as Map<String, ConsentResponseData>
            // Sorted by idx, with the statement in [language], else "en", else the first one
            // present. A consent with no statements is dropped. For example, idx 2 "a" and idx 1
            // "b" give b, a; "de" missing but "en" present gives English.
            shownConsents = ArrayList(
                catalogue.entries.sortedBy { it.value.idx }.mapNotNull { (key, consent) ->
                    val statement = consent.legalStatements[language] ?: consent.legalStatements["en"] ?: consent.legalStatements.values.firstOrNull()
                    statement?.let { PrivacySettingsViewModel.ConsentData(it.purpose, key, it.documentUrl, it.documentUrl) }
                },
            )
            // The UI gets a copy, so later changes to shownConsents don't change what was sent.
            uiState.value = UiModel.ConsentsData(ArrayList(shownConsents))
        } else {
            uiState.value = UiModel.ErrorData()
        }
    }
}

/** Pages and requests open one at a time. */
fun PrivacySettingsViewModel.shouldAllowToClick(): Boolean = !requestPending

/** Opens the account centre's privacy page, where the optional consents (analytics among them) are given. */
fun PrivacySettingsViewModel.onAccountCenterConsentsClicked() {
    // Blocks further clicks until the page's open succeeds or fails.
    requestPending = true
    uiState.value = UiModel.OpenAccountCenterConsentsPage(consentService.provideWebContentUrlUseCase.buildUrl(Flow.PrivacyFlow.instance))
}

fun PrivacySettingsViewModel.handleAccountCenterOpenSuccess() {
    // Cleared on success as on failure, or clicks would stay blocked.
    requestPending = false
}

fun PrivacySettingsViewModel.handleAccountCenterOpenFailure() {
    requestPending = false
    // The account centre's failure passes true here; the privacy page's failure passes false.
    viewModelScope.launch(dispatcherProvider.dispatcher(), block = ConsentsHtmlLoadingEventCoroutine(null, true, this).asBlock())
}

fun PrivacySettingsViewModel.handlePrivacyOpenFailure() {
    viewModelScope.launch(dispatcherProvider.dispatcher(), block = ConsentsHtmlLoadingEventCoroutine(null, false, this).asBlock())
}

/** Opens a consent's document. */
fun PrivacySettingsViewModel.onConsentItemClicked(item: ConsentItem) {
    uiState.value = UiModel.OpenPrivacyLink(item.link.url)
}

/** Asks before withdrawing the consent. */
fun PrivacySettingsViewModel.onDeleteConsentClicked(item: ConsentItem) {
    // item.id is an index into shownConsents. An id out of range gives null, and revokeConsent
    // then does nothing.
    pendingRevocation = shownConsents.getOrNull(item.id)
    uiState.value = UiModel.ShowRevokeDialog.instance
}

/**
 * Withdraws the consent the user confirmed: the app can't be used without its consents, so the session then
 * ends (the user's data is cleaned up and the app goes back to its start).
 */
fun PrivacySettingsViewModel.revokeConsent() {
    // With nothing chosen, nothing is sent and no dialog opens.
    val revoked = pendingRevocation ?: return
    consent = Consent(revoked.key, false)
    uiState.value = UiModel.ShowLoadingDialog.instance
    saveConsents()
}

/** The consent change was saved (PutConsentsSuccessCoroutine): the session ends. */
fun PrivacySettingsViewModel.onConsentsSaved() {
    viewModelScope.launch(dispatcherProvider.main()) {
        // The cleanup finishes before the dialog hides and the app goes back to its start.
        withContext(dispatcherProvider.io()) { consentService.cleanUpUseCase.invoke() }
        uiState.value = UiModel.HideLoadingDialog.instance
        navigationEvents.value = EventWrapper(PrivacySettingsViewModel.PrivacyEvent.NavigateToHostFragment.instance)
    }
}

/** The consent change failed (PutConsentsCoroutine). */
fun PrivacySettingsViewModel.onConsentsSaveFailed() {
    // setValue delivers each value at once, so the observer hides the loading dialog before the
    // error shows.
    uiState.value = UiModel.HideLoadingDialog.instance
    uiState.value = UiModel.ShowErrorDialog.instance
}

/** Offline: the offline screen. */
fun PrivacySettingsViewModel.setNavigate() {
    uiState.value = UiModel.Navigate.instance
}

// The error screen's texts and animation as the privacy settings read them.
val ErrorPresentation.title: Int get() = titleRes
val ErrorPresentation.description: Int get() = textRes
val ErrorPresentation.buttonText: Int get() = retryLabelRes
val ErrorPresentation.animationResId: Int get() = animationRes

/** What a dialog button does, as the privacy settings run it. */
val DialogButtonData.action: () -> Unit get() = { buttonAction.invoke() }
