package com.lanvotor.glucolytics.core.shared.presentation.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/** State of a pager of [pageCount] pages: the selected page's buttons, and leaving the pager. */
class PagerViewModel(val pageCount: Int) : ViewModel() {

    val events = MutableLiveData<PagerEvent>()

    val uiState: LiveData<UiModel> = events.map { event ->
        when (event) {
            is PagerEvent.PageSelected -> UiModel.Page(event.pageIndex, event.isSkipVisible, event.isDoneVisible)
            is PagerEvent.Exit -> UiModel.Navigate(UiModel.Navigate.Target.NEXT_PAGE)
        }
    }

    sealed class PagerEvent {
        data class PageSelected(val pageIndex: Int, val isSkipVisible: Boolean, val isDoneVisible: Boolean) : PagerEvent()
        data class Exit(val action: PagerAction) : PagerEvent()
    }

    enum class PagerAction { SKIP, DONE }

    sealed class UiModel {
        data class Page(val pageIndex: Int, val isSkipVisible: Boolean, val isDoneVisible: Boolean) : UiModel()
        data class Navigate(val target: Target) : UiModel() {
            enum class Target { PREVIOUS_PAGE, NEXT_PAGE }
        }
    }
}
