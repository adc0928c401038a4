/*
 * Checks how LogbookEntriesViewModel turns the backend's observations for one day into a
 * LogbookModel, and how LogbookEntriesUseCase places glucose values in ranges. setUp fixes the
 * zone to UTC and gives a new patient three entries, two on 6 May and one on 7 May, before signing
 * in. The tests take the view model or the use case from the global Koin context. loaded drives a
 * single load from Loading to whatever state it settles in.
 */
package com.lanvotor.glucolytics.feature.patterns.day

import app.diary.list.DiaryListItemPresentation.EntryListItem
import bgm.BgmRange
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.testing.BackendForClass
import logbook.LogbookEntriesUseCase
import logbook.LogbookEntriesViewModel
import logbook.LogbookEntriesViewModel.LogbookModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.util.TimeZone

/**
 * The logbook of a pattern's day as its view model (Koin's LogbookEntriesViewModel, as the day screen gets it)
 * presents it: the day's entries from the backend as list items, glucose in the user's unit and coloured by range,
 * "no entries" for a day without any.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDayLogbookListTest {

    /**
     * The test backend is shared by the class, so each test works under its own patient.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * A getter, so the context is looked up on each access and never held past stopKoin in
     * tearDown.
     */
    private val koin get() = GlobalContext.get()
    private val savedZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // With UTC the device's day equals the UTC day, so the window requested for 6 May is
        // exactly 00:00:00Z to 23:59:59Z.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        PatternsTestSupport.newPatient(backend, name.methodName)
        // The assertions below read glucose 142, carbs 45 and bolus 4 from this entry, and glucose
        // 48, basal 12 and the note from the next one.
        backend.addLogbookEntry(PATIENT, Instant.parse("2024-05-06T07:30:00Z"), 142.0, 45.0, 1, 4.0, null, null)
        backend.addLogbookEntry(PATIENT, Instant.parse("2024-05-06T19:00:00Z"), 48.0, null, null, null, 12.0, "Late dinner")
        // On 7 May, so it must stay out of the 6 May list.
        backend.addLogbookEntry(PATIENT, Instant.parse("2024-05-07T08:00:00Z"), 98.0, null, null, null, null, null)
        signIn(backend)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        stopKoin()
    }

    /**
     * The Loading check right after loadEntries shows that the state changes before the fetch
     * returns. settle then pumps the looper until some other state arrives, and the !! fails the
     * test on null.
     */
    private fun loaded(viewModel: LogbookEntriesViewModel, day: LocalDate): LogbookModel {
        viewModel.loadEntries(day)
        assertSame(LogbookModel.Loading, viewModel.logbookModel.value)
        settle { viewModel.logbookModel.value != LogbookModel.Loading }
        return viewModel.logbookModel.value!!
    }

    @Test
    fun theDaysEntriesAreListedWithTheirValuesAndRanges() {
        val viewModel = koin.get<LogbookEntriesViewModel>()
        val model = loaded(viewModel, LocalDate.of(2024, 5, 6))

        assertTrue(model.toString(), model is LogbookModel.Loaded)
        val items = (model as LogbookModel.Loaded).entries.map { it as EntryListItem }
        // Only the two 6 May entries appear, in time order; the 08:00Z entry of 7 May lies outside
        // the window.
        assertEquals(listOf("2024-05-06T07:30:00Z", "2024-05-06T19:00:00Z"), items.map { it.timestamp })
        val breakfast = items[0]
        assertEquals("45", breakfast.carbsValue)
        assertEquals("g", breakfast.carbsUnit)
        assertEquals("142", breakfast.bgmValue)
        assertEquals("mg/dL", breakfast.bgmUnit)
        // 142 lies between 70 and 180, the target range used when no thresholds are stored, so it
        // is IN_RANGE.
        assertEquals(BgmRange.IN_RANGE, breakfast.bgmRange)
        assertEquals(4.0, breakfast.bolusValue!!, 0.0)
        val dinner = items[1]
        // A missing carbohydrate value is shown as an empty string, not null.
        assertEquals("", dinner.carbsValue)
        // 48 is below 54, so the value is VERY_LOW.
        assertEquals(BgmRange.VERY_LOW, dinner.bgmRange)
        assertEquals(12.0, dinner.basalValue!!, 0.0)
        assertEquals("Late dinner", dinner.note)

        // the day of the device's time zone was asked for
        val query = backend.requests("/clinical-data/observations/").last().query
        // The day's bounds in the device zone are sent as filter parameters, with the last second,
        // 23:59:59, as the end.
        assertEquals("2024-05-06T00:00:00Z", query["filter[from]"])
        assertEquals("2024-05-06T23:59:59Z", query["filter[to]"])
    }

    @Test
    fun aDayWithoutEntriesOrWithoutTheBackendShowsNoEntries() {
        val viewModel = koin.get<LogbookEntriesViewModel>()
        // 8 May has no entries. The state is the Empty object, checked by identity.
        assertSame(LogbookModel.Empty, loaded(viewModel, LocalDate.of(2024, 5, 8)))

        // The next observations request fails with status 500. The view model must still end in
        // Empty, not in some error state.
        backend.failNext("/clinical-data/observations/", 500, 7)
        assertSame(LogbookModel.Empty, loaded(viewModel, LocalDate.of(2024, 5, 6)))
        // Confirms that the failure really reached this load.
        assertEquals(500, backend.requests("/clinical-data/observations/").last().status)
    }

    @Test
    fun glucoseValuesFallInTheUsersRanges() {
        val useCase = koin.get<LogbookEntriesUseCase>()
        // no thresholds stored: very low below 54, the target range 70 to 180, very high above 250
        assertEquals(BgmRange.VERY_LOW, useCase.rangeOf(53.0))
        // 54 itself is LOW, so the very-low bound is exclusive.
        assertEquals(BgmRange.LOW, useCase.rangeOf(54.0))
        // Both ends of the target range, 70 and 180, count as IN_RANGE.
        assertEquals(BgmRange.IN_RANGE, useCase.rangeOf(70.0))
        assertEquals(BgmRange.IN_RANGE, useCase.rangeOf(180.0))
        // One above the target range is HIGH. Further on, 251 is above 250 and so VERY_HIGH.
        assertEquals(BgmRange.HIGH, useCase.rangeOf(181.0))
        assertEquals(BgmRange.VERY_HIGH, useCase.rangeOf(251.0))
    }
}
