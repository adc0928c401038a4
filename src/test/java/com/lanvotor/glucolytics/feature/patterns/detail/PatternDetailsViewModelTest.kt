/*
 * Checks that PatternDetailsViewModel, taken from the global Koin context, turns the arguments of
 * loadPatterns into ContentData with the week tab selected. There is no backend or sign-in in this
 * class. tearDown stops Koin so that the next test class finds no context running.
 */
package com.lanvotor.glucolytics.feature.patterns.detail

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.loadPatterns
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The details screen model as the Application's Koin builds it: the opened pattern is shown on the week tab.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDetailsViewModelTest {

    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theOpenedPatternIsShownOnTheWeekTab() {
        // The view model is taken straight from Koin, with no patient signed in.
        val viewModel = koin.get<PatternDetailsViewModel>()
        viewModel.loadPatterns(
            patternTitle = R.string.patterns_title,
            patternDetailsTitle = R.string.patterns_inFocus,
            patternDescription = "Below 70 mg/dL on 2 days",
            patternId = "night-lows",
        )
        // The cast fails the test if the state is anything other than ContentData.
        val content = viewModel.uiState.value as PatternDetailsViewModel.UiModel.ContentData
        // Index 1 is the week tab that the opened pattern is shown on.
        assertEquals(1, content.tabSelection)
        assertEquals("night-lows", content.patternId)
        // The title ids, the description and the id pass through unchanged into the content.
        assertEquals(R.string.patterns_title, content.patternTitle)
        assertEquals(R.string.patterns_inFocus, content.patternDetailsTitle)
        assertEquals("Below 70 mg/dL on 2 days", content.patternDescription)
    }
}
