package com.lanvotor.glucolytics.core.shared.presentation.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/** State of a pager of [pageCount] pages: the selected page's buttons, and leaving the pager. */
class PagerViewModel(val pageCount: Int) : ViewModel() {

    /**
     * Both readings below are derived from this one source. Setting a new event updates uiState
     * and uiModel together.
     */
    val events = MutableLiveData<PagerEvent>()

    /**
     * Exit and Continue both become NEXT_PAGE here, so this reading cannot tell skip, done and
     * continue apart. uiModel keeps that difference.
     */
    val uiState: LiveData<UiModel> = events.map { event ->
        when (event) {
            is PagerEvent.PageSelected -> UiModel.Page(event.pageIndex, event.isSkipVisible, event.isDoneVisible)
            is PagerEvent.Exit -> UiModel.Navigate(UiModel.Navigate.Target.NEXT_PAGE)
            is PagerEvent.Continue -> UiModel.Navigate(UiModel.Navigate.Target.NEXT_PAGE)
        }
    }

    /** The same events as the general-prediction pager reads them: the selected page's buttons, or the button tapped. */
    val uiModel: LiveData<UiModel> = events.map { event ->
        when (event) {
            is PagerEvent.PageSelected ->
                UiModel.PageData(event.pageIndex, event.isSkipVisible, event.isNextVisible, event.isDoneVisible)
            is PagerEvent.Continue -> UiModel.Navigation(NavScreen.CONTINUE_CLICK)
            is PagerEvent.Exit ->
                UiModel.Navigation(if (event.action == PagerAction.SKIP) NavScreen.SKIP_CLICK else NavScreen.DONE_CLICK)
        }
    }

    /**
     * LiveData.setValue must be called on the main thread. Only observers that are active see the
     * event.
     */
    fun onContinueClick() {
        events.value = PagerEvent.Continue
    }

    fun onSkipClick() {
        events.value = PagerEvent.Exit(PagerAction.SKIP)
    }

    fun onDoneClick() {
        events.value = PagerEvent.Exit(PagerAction.DONE)
    }

    /**
     * Sealed, so both mappings must handle every event. A new subclass has to be added to each
     * when.
     */
    sealed class PagerEvent {
        /** A page is shown; the next button shows with skip, unless said otherwise (the general-prediction pager). */
        data class PageSelected(
            val pageIndex: Int,
            val isSkipVisible: Boolean,
            val isNextVisible: Boolean,
            val isDoneVisible: Boolean,
        ) : PagerEvent() {
            /**
             * The next button follows skip. For example, (2, true, false) becomes (2, true, true,
             * false).
             */
            constructor(pageIndex: Int, isSkipVisible: Boolean, isDoneVisible: Boolean) :
                this(pageIndex, isSkipVisible, isSkipVisible, isDoneVisible)
        }
        object Continue : PagerEvent()
        data class Exit(val action: PagerAction) : PagerEvent()
    }

    /**
     * Only SKIP maps to SKIP_CLICK; every other action becomes DONE_CLICK.
     */
    enum class PagerAction { SKIP, DONE }

    // not sealed: the introduction reads Page and Navigate, the general-prediction pager PageData and Navigation
    abstract class UiModel {
        data class Page(val pageIndex: Int, val isSkipVisible: Boolean, val isDoneVisible: Boolean) : UiModel()
        data class Navigate(val target: Target) : UiModel() {
            enum class Target { PREVIOUS_PAGE, NEXT_PAGE }
        }
        data class PageData(
            val currentPageIndex: Int,
            val hasCurrentPageSkipOption: Boolean,
            val shouldShowSkipButton: Boolean,
            val shouldShowDoneButton: Boolean,
        ) : UiModel()
        data class Navigation(val navScreen: NavScreen) : UiModel()
    }

    enum class NavScreen { CONTINUE_CLICK, SKIP_CLICK, DONE_CLICK }
}
