/*
 * Signs in a patient on a backend shared by the whole class that holds one "night-lows" pattern
 * with one occurrence three days ago, opens MainActivity's patterns tab and waits until that
 * pattern is stored and the patterns fetches have stopped. goOffline then cuts the network,
 * focusAndNoteOffline stores a note locally as not synced and makes a focus call that must fail,
 * and the callback goOffline returned gives the network back, which starts the sync. The tests
 * wait on the repository's sync states and read the backend's recorded requests: both changes sent
 * and kept as synced; a refused comment retried on the next reconnection without the focus being
 * sent again; a refused focus ending the sync with nothing else sent.
 */
package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import app.data.holders.PutFocusedPatternRequestData
import app.network.api.EventApi
import app.network.api.LocalDataSource
import app.network.result.NetworkResult
import app.storage4.PatternRepository
import app.store.SettingsStore
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternRequest
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.ACCOUNT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
import com.roche.smartguide.predict.eu.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pattern.OccurrenceData
import pattern.PatternData
import pattern.SyncStatus
import sync.SyncManager
import java.time.LocalDate

/**
 * A focus and a day's note kept on the device while it was offline are sent to the backend when the connectivity
 * comes back (BaseActivity's ConnectivityStateObserver, OnlineSyncCollector, the patterns' SyncManager), and the
 * local copy is kept as synced.
 */
@RunWith(RobolectricTestRunner::class)
class BackOnlineSyncTest {

    companion object {
        /**
         * One backend serves every test of the class; the ClassRule starts it once and stops it
         * after the last test.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        /**
         * Resolves a dependency from the Koin graph the app started, so it works only while an app
         * is running in the test.
         */
        private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    }

    @get:Rule
    val name = TestName()

    /**
     * Three days ago, as an ISO date; it is both the occurrence's date and part of the comment
     * path checked later.
     */
    private val day = LocalDate.now().minusDays(3).toString()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        val today = LocalDate.now()
        // A two-week span ending yesterday, with one night occurrence from 02:00 to 03:00 UTC on
        // that day.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString()).period("night", "00:00", "06:00")
                .occurrence(day, "${day}T02:00:00Z", "${day}T03:00:00Z", null),
        )
    }

    @After
    fun tearDown() = stopKoin()

    /** The app's start for a user signed in through the app's sign-in: MainActivity, its first sync; its patterns tab stores the patterns. */
    private fun start(): MainActivity {
        // The downloads provider is registered under the MediaStore authority before MainActivity
        // starts.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        val patient = SignedInPatient(backend, ACCOUNT, PATIENT)
        patient.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup().get()
        activity.passTheFirstSyncsCard()
        activity.findViewById<android.view.View>(R.id.patterns_navigation).performClick()
        // The tab's fetch has stored the pattern once the repository finds it by its uuid.
        idleUntil { stored() != null }
        // the app's fetches of the patterns (the first sync's, the minute sync's, the tab's) have answered and are stored
        var fetches = -1
        // fetches starts at -1 so the first check cannot pass; the wait ends only when two checks
        // 300 ms apart see the same number of patterns requests, for example 2, 3, 3 stops at the
        // second 3, so the tests begin with no fetch still being answered.
        idleUntil { backend.requests("insights/patterns/patients/$PATIENT").size.let { (it == fetches).also { _ -> fetches = it; Thread.sleep(300) } } }
        return activity
    }

    /**
     * Null until a fetch has stored the pattern.
     */
    private fun stored() = koin<PatternRepository>().findById("night-lows")

    private val manager get() =
        org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The device loses its network; returns how to give it back. */
    private fun goOffline(): () -> Unit {
        // Both the network info and the network are taken before the info is cleared: the first is
        // given back later and onLost needs the second; the !! fails the test if the device was
        // not online.
        val info = manager.activeNetworkInfo
        val network = manager.activeNetwork!!
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        // Gives the lost-network callbacks' work a pass before the offline edits are made.
        idleUntil { true }
        // Calling the returned lambda restores the saved info, goes online over Wi-Fi and reports
        // the network available, which is what starts the sync.
        return {
            shadowOf(manager).setActiveNetworkInfo(info)
            onlineOverWifi()
            shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        }
    }

    /** What the app keeps offline: the day's note (as the day's screen stores it), then the focus and reminder. */
    private fun focusAndNoteOffline(note: String) {
        val store = koin<LocalDataSource>()
        val pattern = store.getSettings("night-lows")
        // The occurrence keeps its events and gains the note, marked not synced.
        val noted = OccurrenceData(day, pattern.occurrences.single().events, note, SyncStatus.NOT_SYNCED)
        // The pattern is stored again with the noted day in place of its occurrence.
        store.save(PATIENT, PatternData.`copy$default`(pattern, arrayListOf(noted), false, null, 0, false, null, 0xFFFFF and (1 shl 11).inv()),
            SyncStatus.NOT_SYNCED, SyncStatus.SYNCED)
        // The focus request carries the stored access token after "Bearer ".
        val token = "Bearer " + koin<SettingsStore>().getTokens().accessToken
        val focus = PutFocusedPatternRequestData("YOUR_API_KEY", token, PATIENT, "night-lows",
            PutFocusedPatternData(PutFocusedPatternRequest(isFocused = true, scheduledTimestamp = "07:30", setReminder = true, repeatDays = 7)))
        // Offline the focus call has to fail; its result is put in the assertion's message if it
        // does not.
        val result = awaitCall { koin<EventApi>().updateFocusedPattern(focus) }
        assertTrue(result.toString(), result is NetworkResult.FailureData<*>)
    }

    /**
     * The single occurrence of the single pattern the backend holds, as a map; it fails if there
     * is not exactly one of each.
     */
    @Suppress("UNCHECKED_CAST")
    private fun backendDay() = (backend.patterns(PATIENT).single()["occurrence"] as List<Map<String, Any?>>).single()

    @Test
    fun backOnlineTheFocusAndNoteKeptOfflineAreSentAndKeptAsSynced() {
        start()
        val backOnline = goOffline()
        focusAndNoteOffline("Late dinner")
        // Before the network is back both changes are pending locally and no focus or occurrence
        // request has reached the backend.
        assertEquals(SyncStatus.NOT_SYNCED, stored()!!.syncState)
        assertEquals(listOf(SyncStatus.NOT_SYNCED), stored()!!.occurrences.map { it.syncState })
        assertTrue(backend.requests("$PATIENT/patterns/night-lows/focus").isEmpty())
        assertTrue(backend.requests("$PATIENT/patterns/night-lows/occurrences").isEmpty())

        backOnline()
        // Waits until the pattern and each of its occurrences are marked synced again.
        idleUntil { stored()!!.syncState == SyncStatus.SYNCED && stored()!!.occurrences.all { it.syncState == SyncStatus.SYNCED } }

        val sent = backend.patterns(PATIENT).single()
        assertEquals(true, sent["isFocused"])
        assertEquals("07:30", sent["scheduledTimestamp"])
        assertEquals("Late dinner", backendDay()["userComment"])
        // Each change was sent exactly once.
        assertEquals(1, backend.requests("$PATIENT/patterns/night-lows/focus").size)
        assertEquals(1, backend.requests("$PATIENT/patterns/night-lows/occurrences/$day/comment").size)
        assertTrue(stored()!!.isFocused)
        assertEquals("Late dinner", stored()!!.occurrences.single().userComment)
    }

    @Test
    fun aNoteTheBackendRefusesStaysNotSyncedAndIsSentTheNextTimeTheDeviceIsOnline() {
        start()
        var backOnline = goOffline()
        focusAndNoteOffline("Sport in the evening")
        val comments = { backend.requests("$PATIENT/patterns/night-lows/occurrences/$day/comment") }
        // The next comment request for that day is answered with status 500.
        backend.failNext("$PATIENT/patterns/night-lows/occurrences/$day/comment", 500, 0)

        backOnline()
        // Waits until the comment was sent and the SyncManager's sync has finished.
        idleUntil { comments().isNotEmpty() && !koin<SyncManager>().isSyncing }
        assertEquals(500, comments().single().status)
        assertEquals(true, backend.patterns(PATIENT).single()["isFocused"])
        assertEquals(null, backendDay()["userComment"])
        // The focus went through, so the pattern is synced, while the refused note stays not
        // synced.
        assertEquals(SyncStatus.SYNCED, stored()!!.syncState)
        assertEquals(listOf(SyncStatus.NOT_SYNCED), stored()!!.occurrences.map { it.syncState })

        // Another loss and return of the network starts a new sync for what is still pending.
        backOnline = goOffline()
        backOnline()
        idleUntil { stored()!!.occurrences.all { it.syncState == SyncStatus.SYNCED } }
        assertEquals("Sport in the evening", backendDay()["userComment"])
        // The refused comment, then the accepted one answered with 204.
        assertEquals(listOf(500, 204), comments().map { it.status })
        // The focus, already synced, is not sent a second time.
        assertEquals(1, backend.requests("$PATIENT/patterns/night-lows/focus").size)
    }

    @Test
    fun aFocusTheBackendRefusesEndsTheSyncAndEverythingStaysPending() {
        start()
        val backOnline = goOffline()
        focusAndNoteOffline("Long walk")
        // This time the focus request is the one that is refused.
        backend.failNext("$PATIENT/patterns/night-lows/focus", 500, 0)

        backOnline()
        idleUntil { backend.requests("$PATIENT/patterns/night-lows/focus").isNotEmpty() && !koin<SyncManager>().isSyncing }

        assertEquals(500, backend.requests("$PATIENT/patterns/night-lows/focus").single().status)
        // After the refused focus no occurrence request is made at all, so the note is never sent
        // in this sync.
        assertTrue(backend.requests("$PATIENT/patterns/night-lows/occurrences").isEmpty())
        // The backend's pattern is still not focused, and both local states stay not synced.
        assertEquals(false, backend.patterns(PATIENT).single()["isFocused"])
        assertEquals(SyncStatus.NOT_SYNCED, stored()!!.syncState)
        assertEquals(listOf(SyncStatus.NOT_SYNCED), stored()!!.occurrences.map { it.syncState })
    }
}
