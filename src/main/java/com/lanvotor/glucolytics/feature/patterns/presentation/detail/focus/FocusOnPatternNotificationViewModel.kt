package com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.services.ServiceLocator
import config.BuildConfigProvider
import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView
import datetime.DateTimeData
import datetime.DateTimeLimit
import focus.async.ApplyPatternFocusJob
import focus.async.FocusOnPatternUseCaseHolder
import java.time.LocalDateTime
import kotlinx.coroutines.withContext
import app.network.result.NetworkErrorType
import pattern.PatternData

/**
 * Focus on a pattern with a reminder (FocusOnPatternNotificationFragment): the pattern's stored reminder is shown in
 * the date-time picker ([onViewReady], [applyPattern]), a picked time in the past disables saving
 * ([updateSelectedDateTime]), and the save (focus/async/SaveFocusCoroutine) sends the focus with the reminder through
 * the focused-pattern update; success goes on to the pattern's details, a failure asks to retry (offline the update
 * keeps the focus locally, which counts as saved).
 */
class FocusOnPatternNotificationViewModel(
    @JvmField val holder: FocusOnPatternUseCaseHolder,
    @JvmField val buildConfigProvider: BuildConfigProvider,
    @JvmField val dispatcherProvider: ServiceLocator,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Public and mutable so the Java continuations and the fragment can post states; the screen
     * observes the read-only reminderUi.
     */
    @JvmField
    val reminderState = MutableLiveData<UiReminderModel>()
    val reminderUi: LiveData<UiReminderModel> get() = reminderState

    @JvmField
    val uiState = MutableLiveData<UiModel>()
    val uiModel: LiveData<UiModel> get() = uiState

    /**
     * Empty until setPatternId runs; onViewReady takes its id as an argument instead.
     */
    var patternId: String = ""
        private set

    /**
     * Null until applyPattern runs; while null, updateSelectedDateTime accepts any time.
     */
    private var limit: DateTimeLimit? = null

    fun setPatternId(patternId: String) {
        this.patternId = patternId
    }

    /** onViewReady: the stored pattern, applied on the main thread (ApplyPatternFocusJob). */
    suspend fun onViewReady(patternId: String) {
        // No stored pattern for this id: nothing is applied and the picker keeps its state.
        val pattern = holder.localPatternUseCase.cache.getSettings(patternId) ?: return
        // LiveData.setValue must run on the main thread, and ApplyPatternFocusJob ends up in
        // applyPattern, which sets values.
        withContext(dispatcherProvider.main()) {
            ApplyPatternFocusJob(this@FocusOnPatternNotificationViewModel, pattern, null).invoke(this, null)
        }
    }

    /** Whether the pattern applied last has a stored reminder (the pattern week's reminder switch). */
    private var reminderSet = false

    /** [applyPattern] under the name the pattern week gives it. */
    fun apply(pattern: PatternData) = applyPattern(pattern)

    /** The pattern's reminder (its stored time, or now) in the picker, which takes times from now on. */
    fun applyPattern(pattern: PatternData) {
        // Read once, so the limit's start and the fallback time are the same instant.
        val now = LocalDateTime.now()
        // A blank or unparseable stored time becomes null, and the picker falls back to now.
        val reminder = pattern.reminderTime.takeIf { it.isNotBlank() }
            ?.let { runCatching { app.time.SystemClock.parse(it).toLocalDateTime() }.getOrNull() }
        // The limit starts at now, so past times fall outside it.
        val dateLimit = DateTimeLimit(now, LocalDateTime.MAX)
        limit = dateLimit
        // True whenever the stored text is non-blank, whether or not it parsed.
        reminderSet = pattern.reminderTime.isNotBlank()
        // Runs before Loaded is posted, so Loaded is the value left in reminderState.
        updateSelectedDateTime(reminder ?: now)
        reminderState.value = UiReminderModel.Loaded(DateTimeData(reminder ?: now, dateLimit)).also { it.isReminderEnabled = reminderSet }
    }

    /** A picked time before the limit's start can't be saved. */
    fun updateSelectedDateTime(selectedDateTime: LocalDateTime?) {
        val min = limit?.minDate
        // The minimum is cut to the whole minute, so a time in the current minute still counts.
        // For example, with a start of 10:15:42, a pick of 10:15:00 is valid and 10:14:59 is not.
        // A null pick is valid.
        val valid = selectedDateTime == null || min == null || !selectedDateTime.isBefore(min.withSecond(0).withNano(0))
        // isReminderEnabled is a var on every state, so it is set again on each new one.
        reminderState.value = UiReminderModel.ButtonStateChanged(
            if (valid) HandleTransition.ButtonState.ENABLED else HandleTransition.ButtonState.DISABLED,
        ).also { it.isReminderEnabled = reminderSet }
    }

    /** Leaving without saving: nothing was changed, the screen closes. */
    fun resetPattern() {
        uiState.value = UiModel.NavigateBack
    }

    /** handlePatternFocusSuccess: the details show the focused pattern. */
    suspend fun handlePatternFocusSuccess() = withContext(dispatcherProvider.main()) {
        FocusSuccessContinuation(this@FocusOnPatternNotificationViewModel, null).invoke(this, null)
    }

    /** handlePatternFocusFailure: offline the focus was kept locally (saved); otherwise the retry dialog. */
    suspend fun handlePatternFocusFailure(error: NetworkErrorType) = withContext(dispatcherProvider.main()) {
        FocusFailureContinuation(this@FocusOnPatternNotificationViewModel, error, null).invoke(this, null)
    }

    /**
     * isReminderEnabled is set after construction (via also), not through the constructors.
     */
    sealed class UiReminderModel {
        /** Whether the pattern has a reminder (the pattern week's switch). */
        var isReminderEnabled: Boolean = false

        class Loaded(@JvmField val dateTimeData: DateTimeData) : UiReminderModel()
        class ButtonStateChanged(@JvmField val state: HandleTransition.ButtonState) : UiReminderModel()
        class DateLimitChanged(@JvmField val limit: DateTimeLimit) : UiReminderModel()
    }

    sealed class UiModel {
        object Loading : UiModel()
        object LoadingFinished : UiModel()
        object Error : UiModel()
        object NavigateToPatternDetails : UiModel()
        object NavigateBack : UiModel()
    }

    /** The UI models under the names the Java continuations give them. */
    object ReportOption {
        /**
         * PROCESSING stands for LoadingFinished, not Loading.
         */
        object ValidationState {
            @JvmField
            val PROCESSING: FocusOnPatternNotificationViewModel.UiModel = FocusOnPatternNotificationViewModel.UiModel.LoadingFinished
        }

        object UiModel {
            @JvmField
            val FOCUS_SAVED: FocusOnPatternNotificationViewModel.UiModel = FocusOnPatternNotificationViewModel.UiModel.NavigateToPatternDetails
        }

        object UiModelError {
            @JvmField
            val ERROR: FocusOnPatternNotificationViewModel.UiModel = FocusOnPatternNotificationViewModel.UiModel.Error
        }
    }

    companion object {
        @JvmStatic
        fun applyPattern(viewModel: FocusOnPatternNotificationViewModel, pattern: PatternData) = viewModel.applyPattern(pattern)

        /** updateSelectedDateTime as the picker's listener calls it (with its default-argument mask). */
        @JvmStatic
        fun updateSelectedDateTime(viewModel: FocusOnPatternNotificationViewModel, selectedDateTime: LocalDateTime?, mask: Int) =
            viewModel.updateSelectedDateTime(selectedDateTime)
    }
}

/** Whether the save button can be pressed. */
class HandleTransition {
    enum class ButtonState { ENABLED, DISABLED }
}

/** The picked date and time, as the focus screen reads it. */
fun DateTimePickerView.getSelectedDateTime(): LocalDateTime? = selectedDateTime

/** The picker's change listener, given as the focus screen's DateTimeChangedAction. */
fun DateTimePickerView.setDateTimeChangedListener(action: Function1<LocalDateTime, Any?>) {
    // The action's result is dropped; the picker's listener gets only the call.
    dateTimeChangedListener = { action(it) }
}
