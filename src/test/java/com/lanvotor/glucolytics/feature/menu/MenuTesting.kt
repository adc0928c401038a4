package com.lanvotor.glucolytics.feature.menu

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.store.SettingsStore
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.introduction.IntroductionActivity
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.testing.onlineOverWifi
import com.roche.smartguide.predict.eu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A patient of the backend stand-in, signed in as the app's own sign-in and splash leave it. */
class SignedInPatient(
    val backend: BackendStandIn,
    val accountId: String = "account-menu",
    val patientId: String = "patient-menu",
    val countryCode: String = "DE",
    /** The user info's ZentaRia flag ("is_visible"); null leaves it out. */
    val zentaRia: Boolean? = null,
) {
    /**
     * Set only by signIn.
     */
    lateinit var accessToken: String

    /** The screen the app started after the sign-in: the dashboard. */
    lateinit var nextScreen: Intent

    /**
     * The account and [profile] on the stand-in, signed in as a user does: the app's first start shows the
     * introduction, whose Skip and warning's consent complete it; then the browser's sign-in redirect
     * (`/oidc/verification?code=`) opens the app, which exchanges the code, fetches the user info and the profile, and
     * (the profile holding the diabetes type) starts the dashboard ([nextScreen]).
     */
    fun signIn(profile: Map<String, Any> = mapOf("veldeNex" to 1)) {
        // The account, visibility flag and profile are stored before the app starts, since the
        // sign-in fetches all three.
        backend.addUser(accountId, patientId, "Ada", "Lovelace", "ada@example.org", countryCode)
        // A null flag leaves "is_visible" out of the user info.
        backend.setUserVisible(accountId, zentaRia)
        backend.setUserProfile(patientId, profile)
        onlineOverWifi()
        // the device's notifications were allowed (the dashboard asks for them otherwise, as the onboarding does)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The introduction is completed first, as on a real first start.
        throughTheIntroduction()
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/oidc/verification?code=${backend.issueCode(accountId)}"))
        val host = Robolectric.buildActivity(HostActivity::class.java, redirect).setup().get()
        var next: Intent? = null
        // The started intent is consumed inside the loop, so the first one started is the one
        // kept.
        idleUntil { next = shadowOf(host).nextStartedActivity; next != null }
        nextScreen = next!!
        assertEquals(MainActivity::class.java.name, nextScreen.component?.className)
        // The access token is read only after the code exchange has stored it.
        accessToken = GlobalContext.get().get<SettingsStore>().getTokens().accessToken
    }
}

/**
 * Runs only the main-looper tasks already due; it does not wait for other threads, which waitFor
 * and idleUntil do.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * The app's first start: the splash opens the introduction, whose Skip and the warning's consent complete it; it hands
 * back to the splash (the intent returned), which then shows the welcome screen's sign-in. Both finished themselves.
 */
fun throughTheIntroduction(): Intent {
    val splash = Robolectric.buildActivity(HostActivity::class.java).setup()
    // peek leaves the intent queued for the next line to take.
    idleUntil { shadowOf(splash.get()).peekNextStartedActivity() != null }
    val introduction = Robolectric.buildActivity(IntroductionActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
    idle()
    // Skip first, then the warning's consent button, each followed by an idle.
    introduction.get().findViewById<android.view.View>(R.id.introductionSkip).performClick()
    idle()
    introduction.get().findViewById<android.view.View>(R.id.button).performClick()
    idle()
    val splashAgain = shadowOf(introduction.get()).nextStartedActivity
    assertEquals("com.lanvotor.glucolytics.feature.splash", splashAgain.action)
    // Both activities are taken through destroy so they do not outlive the introduction.
    splash.pause().stop().destroy()
    introduction.pause().stop().destroy()
    return splashAgain
}

/** Runs the main looper until [condition] holds (the stand-in answers on its own threads). */
fun waitFor(condition: () -> Boolean) {
    // After 10 s the assertion fails the test with "timed out" instead of letting it hang.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        idle()
        // The sleep gives other threads time between main-looper passes.
        Thread.sleep(10)
    }
    // One more pass runs work posted alongside the change that met the condition.
    idle()
}

/** The destination the menu entry's host shows. */
fun FragmentActivity.currentDestination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment).navController.currentDestination?.id

/** A finger tap on [view] (rows that react to touches rather than clicks). */
fun tap(view: android.view.View) {
    val time = android.os.SystemClock.uptimeMillis()
    // Down and up at (1, 1), 50 ms apart under the same down time; performClick would not reach
    // touch listeners.
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}
