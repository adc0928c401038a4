package com.lanvotor.glucolytics.feature.enrollment.presentation.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.errors2.ErrorPresentation
import app.navigation.EventWrapper

/** What the sign-in error screen shows: the error it was opened with, the general error without one. */
class EnrollmentErrorViewModel : ViewModel() {

    val events = MutableLiveData<EventWrapper<UiModel>>()

    /**
     * A null error shows the general error's DEFAULT, so the screen never opens without one.
     */
    fun onSyncError(errorType: ErrorPresentation?) {
        events.value = EventWrapper(
            UiModel.ShowContentError(errorType ?: ErrorPresentation.GeneralErrorPresentation.DEFAULT),
        )
    }

    sealed class UiModel {
        /**
         * Nullable, although onSyncError never passes null.
         */
        data class ShowContentError(val errorType: ErrorPresentation?) : UiModel()

        /** Back to the welcome screen to sign in again. */
        object Retry : UiModel()
    }
}
