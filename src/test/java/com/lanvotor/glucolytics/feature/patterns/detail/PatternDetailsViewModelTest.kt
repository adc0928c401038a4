package com.lanvotor.glucolytics.feature.patterns.detail

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.loadPatterns
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import zenlavex.PatternDetailsUseCaseHolder

/**
 * J16's details screen model as the Application's Koin builds it: the opened pattern is shown on the week tab, and the
 * "pattern details reached" analytics timestamp is kept in the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDetailsViewModelTest {

    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theOpenedPatternIsShownOnTheWeekTab() {
        val viewModel = koin.get<PatternDetailsViewModel>()
        viewModel.loadPatterns(
            patternTitle = R.string.patterns_title,
            patternDetailsTitle = R.string.patterns_inFocus,
            patternDescription = "Below 70 mg/dL on 2 days",
            patternId = "night-lows",
        )
        val content = viewModel.uiState.value as PatternDetailsViewModel.UiModel.ContentData
        assertEquals(1, content.tabSelection)
        assertEquals("night-lows", content.patternId)
        assertEquals(R.string.patterns_title, content.patternTitle)
        assertEquals(R.string.patterns_inFocus, content.patternDetailsTitle)
        assertEquals("Below 70 mg/dL on 2 days", content.patternDescription)
    }

    @Test
    fun theReachedTimestampIsNullUntilSavedThenKept() {
        val useCases = koin.get<PatternDetailsUseCaseHolder>()
        assertNull(useCases.getPatternCountlyEventTimestampUseCase())
        useCases.savePatternCountlyEventTimestampUseCase("2026-12-11T05:30:00Z")
        assertEquals("2026-12-11T05:30:00Z", koin.get<PatternDetailsUseCaseHolder>().getPatternCountlyEventTimestampUseCase())
        useCases.savePatternCountlyEventTimestampUseCase("")
        assertNull(useCases.getPatternCountlyEventTimestampUseCase())
    }
}
