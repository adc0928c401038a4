package com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.diary.holder.RefWrapperB
import app.mandatoryupdate.mandatoryUpdateValues
import app.navigation.EventWrapper
import app.services.ServiceLocator
import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData
import config.BuildConfigProvider
import kotlinx.coroutines.launch
import ref.RefB
import java.util.Locale

/**
 * The start-up version check: asks the backend for the app's mandatory-update entries and, when a
 * "block" entry names a newer version than this one, has the splash show the update screen
 * ([uiState]); otherwise it lets the splash go on ([event]).
 */
class MandatoryUpdateViewModel(
    private val getMandatoryUpdateUseCase: RefWrapperB,
    @Suppress("UNUSED_PARAMETER") buildConfigProvider: BuildConfigProvider,
    val dispatcherProvider: ServiceLocator,
    val countlyWrapper: AnalyticsTracker,
) : ViewModel() {

    /** The backend's mandatory-update entries. */
    val network: RefB get() = getMandatoryUpdateUseCase.value

    /**
     * The same ServiceLocator as dispatcherProvider.
     */
    val dispatchers: ServiceLocator get() = dispatcherProvider

    /** Which app entry the check asks for. */
    val loadingState = AppEntry()

    /** What the check found: [Event.NoUpdate] lets the app through. */
    val events = MutableLiveData<EventWrapper<Event>>()

    /** The splash's reading of [events]: resume when nothing blocks. */
    val event: LiveData<EventWrapper<Event>> = events.map {
        // Only NoUpdate resumes the splash. Every other event, OpenStore included, reaches the
        // splash as Unhandled.
        EventWrapper(if (it.content == Event.NoUpdate) Event.ResumeSplash else Event.Unhandled)
    }

    /** The update the user must install: its message and target URL. */
    val reportOption = MutableLiveData<ReportOption>()

    /**
     * One branch per ReportOption subclass; a new option needs its own branch here or the when no
     * longer compiles.
     */
    val uiState: LiveData<UiModel> = reportOption.map { option ->
        when (option) {
            is ReportOption.UpdateMessage -> UiModel.ShowUpdate(message = option.text, targetUrl = option.updateURL)
        }
    }

    /** Checks the backend's update entries, the messages in [currentLocale]'s language. */
    fun getVersionValues(currentLocale: Locale) {
        // Runs in viewModelScope, so the check is cancelled if the view model is cleared first.
        viewModelScope.launch { mandatoryUpdateValues(currentLocale) }
    }

    /** Whether the check asked for the EU production entry. */
    fun getEntryToPushValue(): Boolean = loadingState.isProd

    /**
     * With the view model passed first, this call is to the top-level function of the same name,
     * not a call to itself.
     */
    internal suspend fun manageGetMandatoryUpdateValuesSuccess(
        mandatoryUpdateData: List<MandatoryUpdateResponseData>,
        currentLocale: Locale,
    ) = manageGetMandatoryUpdateValuesSuccess(this, mandatoryUpdateData, currentLocale)

    /** The entries can't be had (offline, server error): nothing is known to block the app. */
    internal fun manageGetMandatoryUpdateValuesFailure() {
        // A failed check never blocks the app: the splash resumes.
        events.value = EventWrapper(Event.NoUpdate)
    }

    /** The app entry (app id) the check asks for: the EU production one or the default one. */
    class AppEntry {
        /**
         * Changed only through markProd and clear; it starts false.
         */
        var isProd = false
            private set

        fun clear() {
            isProd = false
        }

        fun markProd() {
            isProd = true
        }
    }

    /** Not sealed: the splash and the update screen each handle the events meant for them. */
    abstract class Event {
        /** No block entry names a newer version. */
        object NoUpdate : Event()

        /** The splash goes on. */
        object ResumeSplash : Event()

        /** An event the splash does not act on. */
        object Unhandled : Event()

        /** Open the store page of the update. */
        object OpenStore : Event()
    }

    sealed class ReportOption {
        data class UpdateMessage(val text: String, val updateURL: String) : ReportOption()
    }

    sealed class UiModel {
        data class ShowUpdate(val message: String, val targetUrl: String) : UiModel()
    }
}
