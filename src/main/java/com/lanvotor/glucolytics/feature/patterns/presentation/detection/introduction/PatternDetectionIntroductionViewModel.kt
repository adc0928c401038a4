package com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.EventWrapper
import app.storage4.PdFirstSeenStore
import com.roche.smartguide.predict.eu.R
import pager.IntroductionPage

/**
 * The introduction to pattern detection, shown before the first pattern opens (PatternsTabViewModel reads whether
 * it was seen from [dataSource]): two pages, skipped or paged through, then the pattern.
 */
class PatternDetectionIntroductionViewModel(private val dataSource: PdFirstSeenStore) : ViewModel() {

    private val pages = listOf(
        IntroductionPage(R.string.patternDetection_intro_page1_title, R.string.patternDetection_intro_page1_description),
        IntroductionPage(R.string.patternDetection_intro_page2_title, R.string.patternDetection_intro_page2_description),
    )

    private val _uiModel = MutableLiveData<UiModel>()
    val uiModel: LiveData<UiModel> = _uiModel

    private val _navigationEvents = MutableLiveData<EventWrapper<Event>>()
    val navigationEvents: LiveData<EventWrapper<Event>> = _navigationEvents

    /** The pages, from the first (whose buttons the layout shows): one value, as the view observes it only once started. */
    fun showItems() {
        _uiModel.value = UiModel.Items(pages)
    }

    /** Pages on to [page]; the last page offers "done" instead of "skip" and "next". */
    fun next(page: Int) {
        // A page past the last one (2 or more with two pages) is ignored: neither the indicators
        // nor the NEXT event are posted.
        if (page > pages.lastIndex) return
        _uiModel.value = indicators(page)
        // Each NEXT is a fresh EventWrapper, so a paging click reaches the view once, even after
        // the observer re-subscribes.
        _navigationEvents.value = EventWrapper(Event.ButtonPressed(Event.ButtonAction.NEXT))
    }

    /**
     * Posts the button's event without touching the indicators, unlike next().
     */
    fun navigate(action: Event.ButtonAction) {
        _navigationEvents.value = EventWrapper(Event.ButtonPressed(action))
    }

    /** No connection: the offline screen. */
    fun navigateOffline() {
        _uiModel.value = UiModel.NavigateOffline
    }

    /** Leaving the introduction (skipped, done or closed): it is not shown again. */
    fun introductionSeen() {
        dataSource.markSeen()
    }

    private fun indicators(page: Int): UiModel.Indicators {
        // With two pages lastIndex is 1: page 0 shows "skip" and "next", page 1 only "done".
        val last = page == pages.lastIndex
        return UiModel.Indicators(page, skip = !last, next = !last, done = last)
    }

    sealed class UiModel {
        data class Items(val items: List<IntroductionPage>) : UiModel()
        data class Indicators(val page: Int, val skip: Boolean, val next: Boolean, val done: Boolean) : UiModel()
        object NavigateOffline : UiModel()
    }

    sealed class Event {
        data class ButtonPressed(val action: ButtonAction) : Event()

        enum class ButtonAction { NEXT, SKIP }
    }
}
