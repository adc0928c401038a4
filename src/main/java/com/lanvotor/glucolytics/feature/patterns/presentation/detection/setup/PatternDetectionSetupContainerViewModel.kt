package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.navigation.EventWrapper
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.presentation2.ItemHolder
import app.presentation2.ProfileHolder
import app.services.ServiceLocator
import app.settings3.NotificationSettingsData
import app.time.SystemClock
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import config.ConfigReader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecases.RemoteUserProfileSaver
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The pattern-detection setup (PatternDetectionSetupContainerFragment with its steps): step one turns the daily
 * pattern notifications on or off, step two picks the time of the first reminder; confirming uploads the profile's
 * notification settings with the patterns' setup complete (as SecondStepConfirmedCoroutine sets them) and shows
 * the success screen.
 */
class PatternDetectionSetupContainerViewModel(
    private val context: Context,
    private val localProfileUseCase: ConfigReader,
    private val putUserProfileUseCase: RemoteUserProfileSaver,
    private val fhirIdUseCase: ProfileHolder,
    private val tokenUseCase: ItemHolder,
    private val buildConfigProvider: BuildConfigProvider,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val coroutineUtils: ServiceLocator,
) : ViewModel() {

    /** The step shown: 1 (daily notifications) or 2 (reminder time). */
    var currentStep: Int = STEP_ONE

    /** Whether the user wants the daily pattern notifications (step one's switch). */
    var dailyNotificationChecked: Boolean = false

    /** The time of the first reminder picked in step two; null while the notifications are off. */
    var notificationTime: ZonedDateTime? = null

    /**
     * What the setup shows, observed by the container (the step shown, the loading dialog) and by the steps (the
     * switch, the reminder time's visibility, the system settings to open).
     */
    val substep = MutableLiveData<UiModel>()

    /** The steps' name for [substep]. */
    val uiModel: MutableLiveData<UiModel> get() = substep

    /** Where the setup goes: closed, offline, or the success screen with its texts. */
    val navigateTo = MutableLiveData<EventWrapper<Event>>()

    /** The upload failed: step two offers a retry. */
    val errorEvent = MutableLiveData<EventWrapper<Unit>>()

    /** Whether the app may show notifications at all. */
    fun isDailyNotificationOn(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Only records the choice and echoes it to the switch; whether the system allows notifications
     * is checked on "next".
     */
    fun onDailyNotificationsToggled(checked: Boolean) {
        dailyNotificationChecked = checked
        uiModel.value = UiModel.NotificationToggle(checked)
    }

    /**
     * Step one done: with the notifications wanted but not allowed by the system, its notification settings open
     * first; otherwise step two follows.
     */
    fun onNextClicked() {
        // The step stays one here, so after the user returns from the system settings the next
        // click checks the permission again.
        if (dailyNotificationChecked && !isDailyNotificationOn()) {
            uiModel.value = UiModel.NavigateNext
            return
        }
        currentStep = STEP_TWO
        // substep and uiModel are the same LiveData: active observers get both values in order,
        // while one that starts later sees only the toggle. The bar is at 100 percent on step two
        // of two.
        substep.value = UiModel.StepTwoState(StepProgress(STEP_TWO, 100), dailyNotificationChecked)
        uiModel.value = UiModel.NotificationToggle(dailyNotificationChecked)
    }

    /** Step two done with the reminder time picked (ignored while the notifications are off). */
    fun onSecondStepConfirmed(dateTime: LocalDateTime?) {
        // With the notifications off, any picked time is dropped, so the upload sends no time and
        // the success screen uses the opt-out texts.
        notificationTime = if (dailyNotificationChecked) dateTime?.atZone(ZoneId.systemDefault()) else null
        updatePatternsSettings()
    }

    /** Uploads the profile with the patterns' notification settings and the setup complete. */
    fun updatePatternsSettings() {
        // HideLoading follows once the background work returns, whatever its result.
        substep.value = UiModel.ShowLoading
        viewModelScope.launch(coroutineUtils.main()) {
            val result = withContext(coroutineUtils.io()) {
                val fhirId = fhirIdUseCase.profile.getFhirId()
                // No stored profile: the block yields null, which the result handling below turns
                // into closing the setup.
                val user = localProfileUseCase.getUserProfile(fhirId) ?: return@withContext null
                val settings = user.notificationSettings
                // The other settings keep the stored values (false where absent,
                // notificationsEnabled true where absent). The patterns' part is set from the
                // setup: the switch, REPEAT_DAYS, setup complete, and the reminder time formatted
                // by SystemClock.format or null.
                val notificationSettings = NotificationSettingsData(
                    settings?.glucoseTrendingDown ?: false,
                    settings?.velviVoHighChanceOfHypo ?: false,
                    settings?.velviVoNotificationTime,
                    settings?.velviVoSetupComplete ?: false,
                    dailyNotificationChecked,
                    REPEAT_DAYS,
                    true,
                    notificationTime?.let(SystemClock::format),
                    settings?.notificationsEnabled ?: true,
                )
                // The token goes as a bearer credential. The call's result becomes the result of
                // the block.
                putUserProfileUseCase.api.uploadProfile(
                    fhirId, "Bearer " + tokenUseCase.getToken(), buildConfigProvider.apiKey,
                    user.copy(notificationSettings = notificationSettings),
                )
            }
            substep.value = UiModel.HideLoading
            when (result) {
                null -> navigateAfterSetup()
                is NetworkResult.FailureData<*> ->
                    if (result.httpError is NetworkErrorType.NoConnectivityData) {
                        navigateTo.value = EventWrapper(Event.ValidationNavigation(ValidationState.OFFLINE_SCREEN))
                    } else {
                        errorEvent.value = EventWrapper(Unit)
                    }
                else -> {
                    // Only a successful upload is recorded, with whether the daily notifications
                    // are on.
                    analytics.recordView(CountlyEventData("Pattern setup completed", mapOf("Notifications" to dailyNotificationChecked)))
                    navigateTo.value = EventWrapper(Event.ValidationNavigation(ValidationState.SUCCESS, successMessages()))
                }
            }
        }
    }

    /** Back out of the setup: it closes, and opens again from step one. */
    fun reset() {
        // Clears every choice, so the setup opens again at step one with the switch off and no
        // time.
        currentStep = STEP_ONE
        dailyNotificationChecked = false
        notificationTime = null
        navigateTo.value = EventWrapper(Event.ValidationNavigation(ValidationState.CLOSE_FLOW))
    }

    /** Without a stored profile there is nothing to set up: the setup closes. */
    fun navigateAfterSetup() {
        navigateTo.value = EventWrapper(Event.ValidationNavigation(ValidationState.CLOSE_FLOW))
    }

    /** The success screen's texts (as UploadProfileSuccessContinuation writes them). */
    private fun successMessages(): Map<String, String> {
        val time = notificationTime
        // The opt-in text needs both the switch on and a time. For example, a reminder at 8:05
        // fills the message's format slot with "08:05".
        return if (dailyNotificationChecked && time != null) {
            mapOf(
                "success_screen_title" to context.getString(R.string.patternDetection_notificationOn),
                "success_screen_message" to context.getString(R.string.patternDetection_setup_success_notificationOptin)
                    .format(time.format(DateTimeFormatter.ofPattern("HH:mm"))),
            )
        } else {
            mapOf(
                "success_screen_title" to context.getString(R.string.patternDetection_notificationOff),
                "success_screen_message" to context.getString(R.string.patternDetection_setup_success_notificationOptout),
            )
        }
    }

    /** A step and its share of the progress bar (percent). */
    data class StepProgress(val step: Int, val progress: Int, val total: Int = STEP_TWO)

    /**
     * Not sealed: a when over these values needs an else branch.
     */
    abstract class UiModel {
        data class DailyNotificationsToggled(val stepProgress: StepProgress, val enabled: Boolean) : UiModel()
        data class StepTwoState(val stepProgress: StepProgress, val enabled: Boolean) : UiModel()
        data class NotificationToggle(val enabled: Boolean) : UiModel()
        object NavigateNext : UiModel()
        object ShowLoading : UiModel()
        object HideLoading : UiModel()
    }

    sealed class Event {
        data class ValidationNavigation(val state: ValidationState, val messages: Map<String, String> = emptyMap()) : Event()
    }

    enum class ValidationState { CLOSE_FLOW, OFFLINE_SCREEN, SUCCESS }

    companion object {
        private const val STEP_ONE = 1
        private const val STEP_TWO = 2
        private const val REPEAT_DAYS = 7
    }
}
