/*
 * Checks the note a user can add to one day of a detected pattern, against a backend shared by the
 * whole class. Each test creates a fresh patient with one pattern that occurs only on 2024-05-06,
 * then signs in. Two tests send the note through PutPatternOccurrenceNoteRepositoryImpl on Koin's
 * PatternApi and check both the returned NetworkResult and what the backend recorded. The third
 * edits the note in LocalDataSource and fetches again. Requests carry the access token read from
 * SettingsStore, so signIn must come before request() or the store's token is read.
 */
package com.lanvotor.glucolytics.feature.patterns

import app.data.holders.PutPatternOccurrenceNoteRequestData
import app.network.api.LocalDataSource
import app.network.patterns.PatternApi
import app.network.result.NetworkResult
import app.store.SettingsStore
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.testing.BackendForClass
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
import org.robolectric.RobolectricTestRunner
import pattern.OccurrenceData
import pattern.PatternData
import pattern.SyncStatus
import repository.PutPatternOccurrenceNoteRepositoryImpl

/**
 * The day's note: saved through PatternApi.postUserComment into the backend's pattern, and kept by the
 * local store when the backend's copy of the day has no note yet.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDayNoteTest {

    companion object {
        /**
         * The backend lives for the whole class through this class rule. Tests stay apart because
         * setUp passes the running test method's name to newPatient.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * A getter, not a stored value, because tearDown stops Koin after each test and a reference
     * captured once would point at the stopped context.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        // The only occurrence is 2024-05-06, from 02:00 to 03:00Z, inside the 2024-05-01 to
        // 2024-05-14 span. The tests rely on 2024-05-06 having an occurrence and 2024-05-07 having
        // none.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("lows").code(201, 200).status(1)
                .span("2024-05-01", "2024-05-14").period("night", "00:00", "06:00")
                .occurrence("2024-05-06", "2024-05-06T02:00:00Z", "2024-05-06T03:00:00Z", null),
        )
        // Must run after the pattern is added and before any request() call, which reads the
        // access token from SettingsStore.
        signIn(backend)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a note request for pattern "lows" on [date]. The bearer header is built from the
     * access token current at the moment of each call.
     */
    private fun request(date: String, note: String) = PutPatternOccurrenceNoteRequestData(
        "YOUR_API_KEY", "Bearer " + koin.get<SettingsStore>().getTokens().accessToken, PATIENT, "lows", date, PutUserCommentData(note),
    )

    /** Runs [block] off the main thread (the app's calls hop to their own dispatchers) and waits for its result. */
    private fun <T> await(block: suspend CoroutineScope.() -> T): T {
        // The deferred is only polled by settle. If settle gives up before it completes,
        // getCompleted throws IllegalStateException instead of returning a stale value.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        settle { result.isCompleted }
        // getCompleted is an experimental coroutines API, so the opt-in warning is suppressed.
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @Test
    fun theNoteOfADayIsSavedInTheBackendsPattern() {
        // The repository is built by hand around Koin's PatternApi, so the call goes through the
        // app's network stack to the backend.
        val notes = PutPatternOccurrenceNoteRepositoryImpl(koin.get<PatternApi>())
        // 2024-05-06 is the pattern's one occurrence day, so the backend has a day to attach the
        // note to.
        val result = await { notes.updatePatternOccurrenceNote(request("2024-05-06", "Late dinner")) }

        // Passing result.toString() as the message shows the failure's details if the call did not
        // succeed.
        assertTrue(result.toString(), result is NetworkResult.SuccessData<*>)
        @Suppress("UNCHECKED_CAST")
        val occurrence = (backend.patterns(PATIENT).single()["occurrence"] as List<Map<String, Any?>>).single()
        // The backend keeps the note as the occurrence's "userComment" field. The single() calls
        // also check that the note added no pattern or day.
        assertEquals("Late dinner", occurrence["userComment"])
        // The note must reach the day's comment path as exactly one PUT request.
        assertEquals("PUT", backend.requests("/occurrences/2024-05-06/comment").single().method)
    }

    @Test
    fun aNoteForADayThePatternDidNotOccurOnIsRefused() {
        val notes = PutPatternOccurrenceNoteRepositoryImpl(koin.get<PatternApi>())
        // 2024-05-07 lies within the span but has no occurrence.
        val result = await { notes.updatePatternOccurrenceNote(request("2024-05-07", "Nothing happened")) }

        // The backend's 404 must come back as FailureData, not as a success.
        assertTrue(result.toString(), result is NetworkResult.FailureData<*>)
        assertEquals(404, backend.requests("/occurrences/2024-05-07/comment").single().status)
    }

    @Test
    fun aNoteSavedLocallyIsKeptWhenThePatternsAreFetchedAgain() {
        val store = koin.get<LocalDataSource>()
        val token = "Bearer " + koin.get<SettingsStore>().getTokens().accessToken
        // The first fetch fills the local store with the backend's pattern. Its one day has no
        // note, because setUp passed null.
        await { store.uploadBatch("YOUR_API_KEY", token, PATIENT, "") }
        // Null bounds read everything stored for the patient. single() checks that exactly this
        // one pattern was stored.
        val stored0 = store.getReadingsInRange(PATIENT, null, null).single() as PatternData
        val day = stored0.occurrences.single()
        // Marks the day NOT_SYNCED to stand for an edit made only on the device.
        val noted = OccurrenceData(day.date, day.events, "Sport in the evening", SyncStatus.NOT_SYNCED)
        // The pattern is saved with the noted day. The assertion that follows reads it back to
        // confirm the day is NOT_SYNCED before the refetch.
        store.save(PATIENT, stored0.withOccurrence(noted), SyncStatus.NOT_SYNCED, SyncStatus.SYNCED)
        val saved = store.getReadingsInRange(PATIENT, null, null).single() as PatternData
        assertEquals(SyncStatus.NOT_SYNCED, saved.occurrences.single().syncState)

        // This second fetch brings the backend's copy of the day again, still without a note.
        val fetched = await { store.uploadBatch("YOUR_API_KEY", token, PATIENT, "") }

        assertTrue(fetched.toString(), fetched is NetworkResult.SuccessData<*>)
        val stored = store.getReadingsInRange(PATIENT, null, null).single() as PatternData
        // The note made on the device survives. The backend's note-less copy of the day did not
        // overwrite it.
        assertEquals("Sport in the evening", stored.occurrences.single().userComment)
    }

    /** The pattern with [occurrence] as its only day (PatternData's copy: every field kept but the occurrences, bit 11). */
    private fun PatternData.withOccurrence(occurrence: OccurrenceData) =
        PatternData.`copy$default`(this, arrayListOf(occurrence), false, null, 0, false, null, 0xFFFFF and (1 shl 11).inv())
}
