/*
 * Walks the two-step pattern-detection setup opened from the patterns tab's card and checks what
 * reaches the backend's user profile; it also checks the one-time introduction shown before a
 * pattern's details. setUp registers a patient for each test and adds one night-lows pattern.
 * openSetupFromTheCard signs in with patternsSetupComplete false, which makes the card appear, and
 * taps its button. The tests click through with shown, which matches only visible views, wait with
 * settle for texts, and read notificationSettings from the backend's profile after a normal setup,
 * with notifications off, after a failed upload and while offline.
 */
package com.lanvotor.glucolytics.feature.patterns.detection

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Pattern detection is set up from the patterns tab's card: daily notifications, the reminder time, uploaded with the profile. */
@RunWith(RobolectricTestRunner::class)
class PatternDetectionSetupTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * Fixed once per test instance; the expected initial notification date is built from it.
     */
    private val today = LocalDate.now()

    @get:Rule
    val name = TestName()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString())
                .period("night", "00:00", "06:00")
                .occurrence(today.minusDays(3).toString(), "${today.minusDays(3)}T02:00:00Z", "${today.minusDays(3)}T03:00:00Z", null),
        )
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun settingUpDetectionUploadsTheRemindersAndTheTabKnowsIt() {
        val screen = openSetupFromTheCard()
        // Step 1 is the notifications page; the daily switch starts checked, so doing nothing
        // keeps notifications on.
        settle { texts(screen).contains("Step 1 of 2") }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Pattern notifications", "Daily notifications")))
        assertTrue(shown(screen, R.id.dailyNotificationsSwitch)!!.let { (it as SwitchCompat).isChecked })

        shown(screen, R.id.nextButton)!!.performClick()
        settle { "Step 2 of 2" in texts(screen) }
        // With notifications on, step 2 offers a reminder time, and it starts at 19:00.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Reminder time", "19:00")))

        shown(screen, R.id.nextButton)!!.performClick()
        // The next click on step 2 triggers the upload; the confirmation appears after it, so the
        // profile is read only after this wait.
        settle { "Pattern notifications are on" in texts(screen) }
        assertTrue(texts(screen).toString(), "You will receive your pattern notifications at 19:00." in texts(screen))
        val settings = backend.userProfile(PATIENT)["notificationSettings"] as Map<*, *>
        assertEquals(true, settings["patternsSetupComplete"])
        assertEquals(true, settings["patternsWeeklySummary"])
        assertEquals(7.0, (settings["patternsNotificationRepeatDays"] as Number).toDouble(), 0.0)
        // Only the prefix is compared: today's date at 19:00, whatever seconds or offset follow
        // it.
        assertTrue(settings.toString(), (settings["patternsInitialNotification"] as String).startsWith("${today}T19:00"))

        shown(screen, R.id.okButton)!!.performClick()
        settle { "Lows at night" in texts(screen) }
        // Once setup is complete, the card is no longer shown on the tab.
        assertFalse(screen.findViewById<View>(R.id.patternDetectionSetupCard).isShown)
    }

    @Test
    fun withTheNotificationsOffNoReminderTimeIsSent() {
        val screen = openSetupFromTheCard()
        // The test waits for the switch to be shown, then sets isChecked directly instead of
        // clicking it.
        settle { shown(screen, R.id.dailyNotificationsSwitch) != null }
        (shown(screen, R.id.dailyNotificationsSwitch) as SwitchCompat).isChecked = false
        shown(screen, R.id.nextButton)!!.performClick()
        settle { "Notifications are off" in texts(screen) }
        // With notifications off, step 2 hides the reminder time picker.
        assertFalse(screen.findViewById<View>(R.id.reminderTimePicker).isShown)

        shown(screen, R.id.nextButton)!!.performClick()
        settle { "Pattern notifications are off" in texts(screen) }
        val settings = backend.userProfile(PATIENT)["notificationSettings"] as Map<*, *>
        assertEquals(true, settings["patternsSetupComplete"])
        assertEquals(false, settings["patternsWeeklySummary"])
        // assertNull passes whether the key is absent or holds null.
        assertNull(settings["patternsInitialNotification"])
    }

    @Test
    fun aFailedUploadOffersARetryAndTheSetupStaysOpen() {
        val screen = openSetupFromTheCard()
        settle { shown(screen, R.id.nextButton) != null }
        shown(screen, R.id.nextButton)!!.performClick()
        settle { "Step 2 of 2" in texts(screen) }

        // The next request to the profiles path answers with status 500, so the upload started by
        // the following click fails.
        backend.failNext("smartlife/api/v1/profiles", 500, 0)
        shown(screen, R.id.nextButton)!!.performClick()
        // The safe cast keeps the wait false until the latest dialog is an AlertDialog that is
        // showing.
        settle { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(dialog.window!!.decorView).toString(), "Your pattern settings could not be saved. Please try again." in texts(dialog.window!!.decorView))
        // The failed upload left the profile's flag false.
        assertEquals(false, (backend.userProfile(PATIENT)["notificationSettings"] as Map<*, *>)["patternsSetupComplete"])

        // The positive button retries; only one failure was armed, so the second upload goes
        // through.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle { "Pattern notifications are on" in texts(screen) }
        assertEquals(true, (backend.userProfile(PATIENT)["notificationSettings"] as Map<*, *>)["patternsSetupComplete"])
    }

    @Test
    fun offlineTheSetupShowsTheOfflineScreenAndUploadsNothing() {
        val screen = openSetupFromTheCard()
        settle { shown(screen, R.id.nextButton) != null }
        shown(screen, R.id.nextButton)!!.performClick()
        settle { "Step 2 of 2" in texts(screen) }

        val manager = screen.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val network = manager.activeNetwork
        // The network drops after step 2 is reached but before next is pressed, so the setup
        // itself must react to the loss.
        org.robolectric.Shadows.shadowOf(manager).setActiveNetworkInfo(null)
        org.robolectric.Shadows.shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }
        settle { "You are offline" in texts(screen) }
        // patternsSetupComplete is still false, so nothing was uploaded.
        assertEquals(false, (backend.userProfile(PATIENT)["notificationSettings"] as Map<*, *>)["patternsSetupComplete"])
    }

    @Test
    fun theFirstPatternOpenedShowsTheIntroductionOnce() {
        // This test signs in with the default profile instead of calling openSetupFromTheCard, so
        // it starts on the pattern list and not in the setup.
        PatternsTestSupport.signIn(backend)
        val activity = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get()
        val screen = activity.window.decorView
        settle { "Lows at night" in texts(screen) }

        // The first tap on a pattern leads to the introduction fragment and not to the details.
        row(screen, "Lows at night").performClick()
        settle { "Patterns in your glucose data" in texts(screen) }
        assertEquals(R.id.pattern_detection_intro_fragment, activity.navController.currentDestination?.id)
        // the pager's first page, and its buttons
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf(
            "Glucolytics looks at your CGM values of the last weeks and finds lows and highs that recur at the same time of day.",
            "Skip", "Next")))

        shown(screen, R.id.next)!!.performClick()
        // On the last page the pager shows done in place of skip, so the wait needs both the
        // page's text and a visible done button.
        settle { "Look into a pattern" in texts(screen) && shown(screen, R.id.done) != null }
        assertNull(shown(screen, R.id.skip))
        shown(screen, R.id.done)!!.performClick()
        settle { activity.navController.currentDestination?.id == R.id.pattern_details_fragment }
        // The details receive the pattern's uuid as the pattern_key argument.
        assertEquals("night-lows", activity.navController.currentBackStackEntry?.arguments?.getString("pattern_key"))

        // seen: the next pattern opened goes straight to its details
        activity.navController.popBackStack(R.id.patterns_fragment, false)
        settle { "Lows at night" in texts(screen) }
        row(screen, "Lows at night").performClick()
        settle { activity.navController.currentDestination?.id == R.id.pattern_details_fragment }
        // No introduction entry anywhere on the back stack shows that the second tap went straight
        // to the details.
        assertFalse(activity.navController.currentBackStack.value.any { it.destination.id == R.id.pattern_detection_intro_fragment })
    }

    /** The list row showing [text]. */
    private fun row(root: View, text: String): View {
        // Depth-first search for the first TextView whose whole text equals text; null when none
        // does.
        fun find(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        // Climbs the parents until the view whose parent is a RecyclerView, that is the row's item
        // view, which then takes the click.
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** Signs in with the profile the splash stores, opens the patterns tab and taps its pattern-detection card. */
    private fun openSetupFromTheCard(): View {
        // patternsSetupComplete false in the stored profile is what makes the tab show the setup
        // card; veldeNex is set to 1.
        PatternsTestSupport.signIn(backend, mapOf("veldeNex" to 1, "notificationSettings" to mapOf("patternsSetupComplete" to false)))
        val screen = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        // isShown requires the card and all of its ancestors to be visible, so the wait ends only
        // once the card is on screen.
        settle { screen.findViewById<View>(R.id.patternDetectionSetupCard)?.isShown == true }
        val card = screen.findViewById<View>(R.id.patternDetectionSetupCard)
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf(
            "Pattern notifications",
            "Get a notification when a new pattern is found in your glucose data, and a reminder of the pattern you focus on.",
            "Set up")))
        // The button is looked up inside the card, so the click goes to this card's
        // infoCardButton.
        card.findViewById<View>(R.id.infoCardButton).performClick()
        return screen
    }

    /** The view with [id] under [root] that is shown. */
    private fun shown(root: View, id: Int): View? {
        // A match needs both the id and isShown; a hidden view with that id is passed over and the
        // search goes on into its children.
        if (root.id == id && root.isShown) return root
        // Children are searched in order, depth-first, and the first shown match is returned.
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), id)?.let { return it }
        return null
    }
}
