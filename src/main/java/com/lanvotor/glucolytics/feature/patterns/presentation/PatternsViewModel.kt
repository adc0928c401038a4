package com.lanvotor.glucolytics.feature.patterns.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.EventWrapper
import app.services.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import patternsource.PatternsSource
import patternsource.PatternsStatus

/** The patterns tab: loads the patient's patterns and tells the screen whether it has patterns to show. */
class PatternsViewModel(
    private val patternsSource: PatternsSource,
    private val dispatchers: ServiceLocator,
) : ViewModel() {

    /**
     * Each status is wrapped anew, so two loads that give the same status still publish two
     * values.
     */
    private val _uiModels = MutableLiveData<EventWrapper<UiModel>>()
    val uiModels: LiveData<EventWrapper<UiModel>> = _uiModels

    fun loadPatterns() {
        // Every call starts a new load; overlapping loads each publish their status, in the order
        // they finish.
        viewModelScope.launch {
            // The load runs on the background dispatcher. The value is set back on
            // viewModelScope's main dispatcher, where setting it directly is allowed.
            val status = withContext(dispatchers.background()) { patternsSource.loadPatterns() }
            _uiModels.value = EventWrapper(UiModel.Status(status))
        }
    }

    sealed class UiModel {
        /** Whether there are patterns ([PatternsStatus.NORMAL]) or which empty state to show. */
        class Status(val kind: PatternsStatus) : UiModel()
    }
}
