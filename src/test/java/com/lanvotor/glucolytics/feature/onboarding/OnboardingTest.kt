/*
 * Walks a new user through the onboarding inside HostActivity. First the introduction is passed.
 * Then a sign-in redirect carrying a code issued by the backend starts HostActivity. The
 * navigation graph in nav_host_base_container is followed from the push permission step, through
 * the diabetes type step, to the closing screen. Assertions read the navigation controller's
 * current destination, the backend's saved profile, OnboardingStateStore from Koin and a shared
 * preference. Each test gets a new account from a counter in the companion, because the backend
 * lives for the whole class and keeps whatever earlier tests saved.
 */
package com.lanvotor.glucolytics.feature.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.onboarding2.OnboardingStateStore
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.menu.throughTheIntroduction
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.onlineOverWifi
import com.roche.smartguide.predict.eu.R
import notifications.NotificationPermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The onboarding as the splash opens it in HostActivity, for a user signed in against the backend
 * stand-in: push permission, diabetes type (saved in the stand-in's profile), finish to the dashboard,
 * and the onboarding state the splash reads on the next start.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        /**
         * JUnit 4 builds a new test class instance for each test, so each instance takes the next
         * number.
         */
        private var users = 0
    }

    /**
     * A getter rather than a stored value, because the app's Koin is started during each test and
     * stopped in tearDown.
     */
    private val koin get() = GlobalContext.get()

    /** A new user each test (the stand-in keeps the profiles that a test's onboarding saved). */
    private val account = "account-onboarding-${++users}"
    /**
     * Reads users after account's initializer has incremented it, so both ids carry the same
     * number. Swapping the two declarations would mismatch them.
     */
    private val patientId = "patient-onboarding-$users"

    @Before
    fun signIn() {
        // The user is added with no profile, so after sign-in the app finds no diabetes type and
        // opens the onboarding.
        backend.addUser(account, patientId, "Ada", "Lovelace", "ada@example.org", "DE")
        onlineOverWifi()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun pushPermissionDiabetesTypeAndFinishLeadToTheDashboard() {
        val activity = startOnboarding()
        assertEquals(R.id.pushNotifFragment, currentDestination(activity))

        // Granting POST_NOTIFICATIONS before Next lets the step move on without a permission
        // request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.findViewById<View>(R.id.nextButtonPushNotif).performClick()
        idle()
        assertEquals(R.id.veldeNexFragment, currentDestination(activity))
        val next = activity.findViewById<View>(R.id.nextButton)
        assertEquals(
            listOf("Type 1 diabetes", "Type 2 diabetes", "Other type of diabetes"),
            rows(activity).map { it.findViewById<CheckedTextView>(R.id.check_label).text.toString() },
        )
        // Next stays disabled until a type is chosen.
        assertFalse(next.isEnabled)

        // The rows react to touch events, so a down and up pair is dispatched instead of
        // performClick.
        tap(rows(activity)[1].findViewById(R.id.editVeldeNex))
        assertTrue(rows(activity)[1].findViewById<CheckedTextView>(R.id.check_label).isChecked)
        assertTrue(next.isEnabled)
        next.performClick()
        // The profile is saved over the network, so the test polls for the closing screen rather
        // than idling once.
        waitFor { currentDestination(activity) == R.id.greatGetStartedFragment }

        // The second row (index 1) is saved as 2. The failed-save test picks index 0 and sees 1.
        assertEquals(2, backend.userProfile(patientId)["veldeNex"])
        assertEquals(true, (backend.userProfile(patientId)["notificationSettings"] as Map<*, *>)["notificationsEnabled"])
        // Completion is recorded in two places: OnboardingStateStore, and the
        // onboarding_completion flag in gluco_prefs.
        assertTrue(koin.get<OnboardingStateStore>().state)
        assertTrue(
            activity.getSharedPreferences("gluco_prefs", Context.MODE_PRIVATE).getBoolean("onboarding_completion", false),
        )

        activity.findViewById<View>(R.id.proceedButton).performClick()
        val dashboard = shadowOf(activity).nextStartedActivity
        assertEquals("com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity", dashboard.component?.className)
    }

    @Test
    fun aRefusedPermissionIsRecordedAndTheOnboardingGoesOn() {
        val activity = startOnboarding()
        activity.findViewById<View>(R.id.nextButtonPushNotif).performClick()
        idle()
        // Without a grant, Next requests the permission, and the shadow records that request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Feeds a denial back with the recorded request code, as the system would after the user
        // refuses.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        idle()
        assertEquals(R.id.veldeNexFragment, currentDestination(activity))
        // The refusal is recorded asynchronously, so the test polls until NotificationPermission's
        // state is true.
        waitFor { koin.get<NotificationPermission>().state }
    }

    @Test
    fun goingBackFromTheDiabetesTypeKeepsTheChoice() {
        val activity = startOnboarding()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.findViewById<View>(R.id.nextButtonPushNotif).performClick()
        idle()
        // Picks the third type, then goes back to the permission step and forward again.
        tap(rows(activity)[2].findViewById(R.id.editVeldeNex))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.pushNotifFragment, currentDestination(activity))
        activity.findViewById<View>(R.id.nextButtonPushNotif).performClick()
        idle()

        assertEquals(R.id.veldeNexFragment, currentDestination(activity))
        // The choice survives the round trip: only the third check is set, and Next is enabled.
        assertEquals(listOf(false, false, true), rows(activity).map { it.findViewById<CheckedTextView>(R.id.check_label).isChecked })
        assertTrue(activity.findViewById<View>(R.id.nextButton).isEnabled)
    }

    @Test
    fun aFailedSaveOffersARetryAndLeavesTheOnboardingOpen() {
        val activity = startOnboarding()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.findViewById<View>(R.id.nextButtonPushNotif).performClick()
        idle()
        tap(rows(activity)[0].findViewById(R.id.editVeldeNex))
        // The next save of this patient's profile answers with status 500.
        backend.failNext("profiles/patients/$patientId", 500, 0)

        activity.findViewById<View>(R.id.nextButton).performClick()
        // On failure an alert shows, the user stays on the type step, and neither the state nor
        // veldeNex is written.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(R.id.veldeNexFragment, currentDestination(activity))
        assertFalse(koin.get<OnboardingStateStore>().state)
        assertEquals(null, backend.userProfile(patientId)["veldeNex"])

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The alert's positive button retries the save, which now succeeds.
        waitFor { currentDestination(activity) == R.id.greatGetStartedFragment }
        assertEquals(1, backend.userProfile(patientId)["veldeNex"])
        assertTrue(koin.get<OnboardingStateStore>().state)
    }

    // ---------------------------------------------------------------- the app as the splash leaves it

    /** A new user's first start: the introduction, then the browser's sign-in redirect, whose profile has no diabetes type yet: the onboarding. */
    private fun startOnboarding(): HostActivity {
        // The returned intent is not needed; the introduction only has to be completed before the
        // redirect arrives.
        throughTheIntroduction()
        // The code is issued for this test's account, so the redirect signs in that user.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/oidc/verification?code=${backend.issueCode(account)}"))
        val activity = Robolectric.buildActivity(HostActivity::class.java, redirect).setup().get()
        waitFor { currentDestination(activity) == R.id.pushNotifFragment }
        return activity
    }

    private fun host(activity: HostActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment

    /**
     * Null while the graph has no current destination yet.
     */
    private fun currentDestination(activity: HostActivity) = host(activity).navController.currentDestination?.id

    /**
     * There is no measure pass here; these are the rows already attached by the activity's own
     * layout.
     */
    private fun rows(activity: HostActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A finger on [view] and off again (the rows react to touches, not to clicks). */
    private fun tap(view: View) {
        // Both events share one down time, and the up comes 50 ms later; the point (1, 1) lies
        // inside the view.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds (the stand-in answers on its own threads). */
    private fun waitFor(condition: () -> Boolean) {
        // Polls in 10 ms steps for up to 10 seconds and then fails with "timed out". It idles once
        // more after the condition holds, so that main-thread work triggered by the change also
        // runs.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(10)
        }
        idle()
    }
}
