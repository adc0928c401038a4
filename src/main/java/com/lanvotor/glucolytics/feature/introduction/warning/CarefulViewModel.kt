/*
 * recordConsent disables the button, then runs CarefulConsentCoroutine in viewModelScope with this
 * view model. The view model also listens to its own events, so a Finish(FINISH) posted there
 * becomes a navigation to MenuFragment on uiState.
 */
package com.lanvotor.glucolytics.feature.introduction.warning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.holder4.SourceHolder
import app.introduction.CarefulConsentCoroutine
import app.services.ServiceLocator
import kotlinx.coroutines.launch

/** The warning page: recording the user's consent completes the introduction and leaves it. */
class CarefulViewModel(val sourceHolder: SourceHolder, val serviceLocator: ServiceLocator) : ViewModel() {

    val events = MutableLiveData<Event>()
    val uiState = MutableLiveData<UiModel>()

    /**
     * This observer is registered with observeForever and has no lifecycle owner, so onCleared has
     * to remove it or events keeps holding this view model.
     */
    private val onEvent = Observer<Event> { event ->
        if (event is Event.Finish && event.step == Step.FINISH) {
            uiState.value = UiModel.Navigate(UiModel.Navigate.Destination.MenuFragment)
        }
    }

    init {
        events.observeForever(onEvent)
    }

    fun recordConsent() {
        uiState.value = UiModel.DisableButton
        // The coroutine is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { CarefulConsentCoroutine(this@CarefulViewModel).run() }
    }

    override fun onCleared() {
        events.removeObserver(onEvent)
    }

    sealed class Event {
        data class Finish(val step: Step) : Event()
    }

    enum class Step { FINISH }

    sealed class UiModel {
        object DisableButton : UiModel()
        data class Navigate(val destination: Destination) : UiModel() {
            enum class Destination { MenuFragment, PagerFragmentFragment }
        }
    }
}
