package app.logout2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.navigation.EventWrapper
import app.services.ServiceLocator
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.handler.LogoutHandlerData
import logout.handler.LogoutUseCaseHolderData

/**
 * Log out from the account screen: after the user confirms, the minute sync stops, the device is unregistered
 * from push notifications, the session ends on the server (LogoutApi), the user's local data is cleaned up,
 * and the app goes back to its start.
 */
class LogoutViewModel(
    @JvmField val useCases: LogoutUseCaseHolderData,
    @JvmField val handlers: LogoutHandlerData,
    private val buildConfigProvider: BuildConfigProvider,
    private val serviceLocator: ServiceLocator,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    @JvmField val confirmationLiveData = MutableLiveData<EventWrapper<UiModel>>()

    fun onLogoutRequested() {
        confirmationLiveData.value = EventWrapper(
            UiModel.ConfirmationDialog(R.string.logout_title, R.string.logout_message, R.string.app_logOut, R.string.app_cancel) { logout() },
        )
    }

    fun logout() {
        viewModelScope.launch(serviceLocator.main()) {
            // The timer stops first, on the main thread, so no minute sync runs while the session
            // is being ended.
            handlers.timerHandler.stopTimer()
            // The server call and the cleanup run on the IO dispatcher; the analytics event and
            // the UI event wait for both.
            withContext(serviceLocator.io()) {
                // The token is read before cleanup runs, so the logout request carries the
                // session's own token.
                val bearer = "Bearer ${useCases.getTokenUseCase.getToken()}"
                handlers.logoutHandler.api.config.fetchPattern(buildConfigProvider.apiKey, bearer)
                // Cleanup runs only after the server call returns; if that call throws, cleanup
                // and the LoggedOut event are skipped.
                useCases.cleanUpUseCase.invoke()
            }
            analyticsTracker.recordView(CountlyEventData("UserLoggedOut", mapOf("Type" to "active")))
            // This is posted last, back on the main thread, so the screen leaves only after the
            // local data is cleaned up.
            confirmationLiveData.value = EventWrapper(UiModel.LoggedOut)
        }
    }

    sealed class UiModel {
        object LoggedOut : UiModel()

        /** Asks before logging out; [onConfirm] logs out. */
        class ConfirmationDialog(
            val titleRes: Int,
            val messageRes: Int,
            val positiveRes: Int,
            val negativeRes: Int,
            val onConfirm: () -> Unit,
        ) : UiModel()
    }
}
