package com.lanvotor.glucolytics.feature.report.presentation.introduction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.roche.smartguide.predict.eu.R
import pager.IntroductionPage

/** The buttons of the report's introduction that move on: to the next page, or (done, skip) to the report's content. */
enum class IntroButton { NEXT, DONE }

/**
 * The introduction to the PDF report, the first screen of the menu's report entry: three pages (their three dots),
 * paged through or skipped, then the report's content; closed (toolbar or back) it goes back.
 */
class ReportIntroductionViewModel : ViewModel() {

    val introductionItems = listOf(
        IntroductionPage(R.string.exportReport_intro_page1_title, R.string.exportReport_intro_page1_description),
        IntroductionPage(R.string.exportReport_intro_page2_title, R.string.exportReport_intro_page2_description),
        IntroductionPage(R.string.exportReport_intro_page3_title, R.string.exportReport_intro_page3_description),
    )

    val uiModel = MutableLiveData<UiModel>()

    /**
     * Starts at page 0; only pageChanged moves it, the button clicks never do.
     */
    private var page = 0

    /** The page shown is [position]: the last one offers "done" instead of "skip" and "next". */
    fun pageChanged(position: Int) {
        page = position
        uiModel.value = controls()
    }

    /** "Next": on to the following page, if there is one. */
    fun nextButtonClicked() {
        // On the last page "next" does nothing; "done" is the way on.
        if (page < introductionItems.lastIndex) buttonClicked(IntroButton.NEXT)
    }

    /** "Skip" leaves the introduction for the content, as "done" on its last page does. */
    fun skipButtonClicked() = buttonClicked(IntroButton.DONE)

    /**
     * The same DONE as skip, so the screen treats both alike.
     */
    fun doneButtonClicked() = buttonClicked(IntroButton.DONE)

    fun onCancelClicked() {
        uiModel.value = UiModel.Close
    }

    /**
     * The click, then the controls of the page shown again: the screen, back from the content, gets the controls
     * and not the click a second time.
     */
    private fun buttonClicked(button: IntroButton) {
        uiModel.value = UiModel.ButtonClicked(button)
        uiModel.value = controls()
    }

    private fun controls(): UiModel.Controls {
        // ">=" counts any position past the last as the last too. With three pages, pages 0 and 1
        // offer "skip" and "next", and page 2 only "done".
        val last = page >= introductionItems.lastIndex
        return UiModel.Controls(page, skipVisible = !last, nextVisible = !last, doneVisible = last)
    }

    sealed class UiModel {
        data class Loaded(val items: List<IntroductionPage>) : UiModel()
        data class Controls(val page: Int, val skipVisible: Boolean, val nextVisible: Boolean, val doneVisible: Boolean) : UiModel()
        data class ButtonClicked(val button: IntroButton) : UiModel()
        object Close : UiModel()
    }
}
