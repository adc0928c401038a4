/*
 * Checks the repository path for one day's logbook. InsightApi.getUserEntries fetches the day's
 * observations from the test backend, and the app keeps them in the device's Realm store. setUp
 * adds two 6 May entries and one 7 May entry for a new patient, then signs in. await runs a
 * suspending call on Dispatchers.IO while the test thread pumps the main looper through settle.
 * storedEntries reads back what the device keeps for this patient only.
 */
package com.lanvotor.glucolytics.feature.patterns.day

import app.network.api.InsightApi
import app.network.result.NetworkResult
import app.storage2.RealmRepository
import app.store.SettingsStore
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.testing.BackendForClass
import entry.EntryEntityData
import entry.EntryRealmObject
import entryvalue.EntryValueData
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/**
 * One day's logbook entries (the repository part: the day screen's view model and use case are not in the
 * build yet): the clinical-data observations of the day, read through the app's InsightApi (EntryRepositoryImpl over
 * ClinicalDataApi) from the backend, and kept on the device under the patient.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDayLogbookTest {

    /**
     * The backend is shared by the class and keeps its data, so every test gets its own patient.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Looked up on each use, never held past stopKoin.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        backend.addLogbookEntry(PATIENT, Instant.parse("2024-05-06T07:30:00Z"), 142.0, 45.0, 1, 4.0, null, null)
        // This entry has only a basal value and a note; the first test reads the note back from
        // storage.
        backend.addLogbookEntry(PATIENT, Instant.parse("2024-05-06T19:00:00Z"), null, null, null, null, 12.0, "Late dinner")
        // On 7 May, outside the window, so it must be neither returned nor stored.
        backend.addLogbookEntry(PATIENT, Instant.parse("2024-05-07T08:00:00Z"), 98.0, null, null, null, null, null)
        signIn(backend)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The window is given directly in UTC, so this class needs no default zone.
     */
    private val theDay = mapOf("filter[from]" to "2024-05-06T00:00:00Z", "filter[to]" to "2024-05-06T23:59:59Z")

    private fun <T> await(block: suspend CoroutineScope.() -> T): T {
        // The block runs on IO, so the main looper can still be pumped by settle on the test
        // thread.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        settle { result.isCompleted }
        // getCompleted is experimental coroutines API, hence the suppression. It throws if the
        // block has not finished, which happens only when settle runs out its ten seconds.
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /** The entries the device keeps for the patient. */
    private fun storedEntries(): List<EntryEntityData> =
        koin.get<RealmRepository<EntryEntityData, EntryRealmObject>>(named("entry_value_transactions"))
            .loadAll(EntryRealmObject::class.java).map { it as EntryEntityData }.filter { it.fhirId == PATIENT }

    @Test
    fun theEntriesOfTheDayAreReadFromTheBackendAndKept() {
        // The access token saved by sign-in, sent as a bearer header.
        val token = "Bearer " + koin.get<SettingsStore>().getTokens().accessToken
        val result = await { koin.get<InsightApi>().getUserEntries("YOUR_API_KEY", token, PATIENT, theDay) }

        // The payload type of the success wrapper is erased at runtime, hence the unchecked cast
        // below.
        assertTrue(result.toString(), result is NetworkResult.SuccessData<*>)
        @Suppress("UNCHECKED_CAST")
        val entries = (result as NetworkResult.SuccessData<List<EntryValueData>>).data
        // Only the two 6 May entries, in time order.
        assertEquals(listOf("2024-05-06T07:30:00Z", "2024-05-06T19:00:00Z"), entries.map { it.timestamp })
        assertEquals(142.0, entries[0].bgmValue)
        assertEquals(45.0, entries[0].estimatedCarbs)
        assertEquals(4.0, entries[0].bolusValue)
        assertEquals(12.0, entries[1].basalValue)
        // Every fetched entry is also kept on the device. The uuids are compared as sets, because
        // storage order is not checked.
        assertEquals(entries.map { it.uuid }.toSet(), storedEntries().map { it.uuid }.toSet())
        // The note reaches storage too, on the entry without glucose.
        assertEquals("Late dinner", storedEntries().single { it.uuid == entries[1].uuid }.note)
    }

    @Test
    fun aFailingBackendGivesItsErrorAndKeepsNothing() {
        val token = "Bearer " + koin.get<SettingsStore>().getTokens().accessToken
        // The next observations request answers 500.
        backend.failNext("/clinical-data/observations/", 500, 7)
        val result = await { koin.get<InsightApi>().getUserEntries("YOUR_API_KEY", token, PATIENT, theDay) }

        // The failure comes back as the failure wrapper, not as an exception.
        assertTrue(result.toString(), result is NetworkResult.FailureData<*>)
        assertEquals(500, backend.requests("/clinical-data/observations/").last().status)
        // storedEntries filters by patient, so entries kept by other tests do not count here.
        assertEquals(emptyList<EntryEntityData>(), storedEntries())
    }
}
