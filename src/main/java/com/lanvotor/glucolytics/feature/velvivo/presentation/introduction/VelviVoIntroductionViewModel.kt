package com.lanvotor.glucolytics.feature.velvivo.presentation.introduction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.roche.smartguide.predict.eu.R
import pager.IntroductionPage

/**
 * The introduction to the night-time prediction (VelviVo), opened from the dashboard's card: two pages, paged
 * through or skipped, then the setup (or back to the details when it was opened from them).
 */
class VelviVoIntroductionViewModel : ViewModel() {

    val states = listOf(
        IntroductionPage(R.string.velviVo_intro_page1_title, R.string.velviVo_intro_page1_description),
        IntroductionPage(R.string.velviVo_intro_page2_title, R.string.velviVo_intro_page2_description),
    )

    /**
     * Empty until a page is selected or a button is pressed; holds only the latest state, which a
     * newly attached observer receives again.
     */
    val uiState = MutableLiveData<UiModel>()

    /** The page shown is [page]: the last one offers "done" instead of "skip" and "next". */
    fun pageSelected(page: Int) {
        // >= rather than ==, so an index past the end also counts as the last page; with two
        // pages, lastIndex is 1.
        val last = page >= states.lastIndex
        // Skip and next always show together, and done shows exactly when they don't.
        uiState.value = UiModel.Controls(page, skipVisible = !last, nextVisible = !last, doneVisible = last)
    }

    /** "Next": on to the following page, if there is one. */
    fun next(currentPage: Int) {
        // On the last page, or past it, no state is emitted, so the tap leaves the screen as it
        // is.
        if (currentPage < states.lastIndex) uiState.value = UiModel.Navigation(Navigation.NEXT_PAGE)
    }

    /** "Skip" or "done": the setup. */
    fun finish() {
        uiState.value = UiModel.Navigation(Navigation.SETUP)
    }

    /** Closed (toolbar or back). */
    fun exit() {
        uiState.value = UiModel.Exit
    }

    /** Where the introduction goes; the fragment picks by position (0 = next page, 1 = setup). */
    enum class Navigation { NEXT_PAGE, SETUP }

    sealed class UiModel {
        data class Pages(val data: List<IntroductionPage>) : UiModel()
        data class Controls(val page: Int, val skipVisible: Boolean, val nextVisible: Boolean, val doneVisible: Boolean) : UiModel()
        /**
         * Wraps the outer enum; the qualified name avoids a clash with this class's own name.
         */
        data class Navigation(val navigation: VelviVoIntroductionViewModel.Navigation) : UiModel()
        object ShowOffline : UiModel()
        object Exit : UiModel()
    }
}
