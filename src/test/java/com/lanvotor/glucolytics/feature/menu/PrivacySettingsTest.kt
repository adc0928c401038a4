/*
 * Runs the privacy settings screen against its own BackendStandIn. The server is started once for
 * the class on a free port, with two consent definitions. Each test signs in, grants both
 * consents, opens the screen through MenuItemHostActivity.start and waits for the list to show.
 * Withdrawing a consent is confirmed in an alert. On success the backend records that consent as
 * false, the stored access token becomes empty and the splash is started. A failed request leaves
 * both the consent and the token unchanged.
 */
package com.lanvotor.glucolytics.feature.menu

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.store.SettingsStore
import backend.BackendStandIn
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The privacy settings list the app's consents from the identity service; withdrawing one is sent for the
 * account and ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    companion object {
        /**
         * One server serves every test in the class, so accounts and consents from earlier tests
         * remain on it.
         */
        private val backend = BackendStandIn()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // start(0) lets the server pick a free port. The URL it returns goes into the
            // glucolytics.backend.url system property before any app start.
            System.setProperty("glucolytics.backend.url", backend.start(0))
            // The order of the definitions matches the row order asserted below: terms first,
            // privacy second.
            backend.addConsentDefinition("terms", 1, true, true, "en", "Terms of use", "https://docs.example/terms")
            backend.addConsentDefinition("privacy", 2, true, true, "en", "Privacy notice", "https://docs.example/privacy")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val patient = SignedInPatient(backend, "account-privacy", "patient-privacy")

    @Before
    fun setUp() {
        // The consents are granted only after sign-in, for the account that sign-in created.
        patient.signIn()
        backend.setConsent("account-privacy", "terms", true)
        backend.setConsent("account-privacy", "privacy", true)
    }

    @After
    fun tearDown() = stopKoin()

    private fun rows(activity: MenuItemHostActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.privacyRecyclerView)
        // The list binds no rows until it is measured and laid out at a fixed 1080 by 3000 pixel
        // size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The title of the alert dialog shown last (null when the last dialog is no alert). */
    private fun latestAlertTitle(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    private fun openPrivacySettings(): MenuItemHostActivity {
        val activity = MenuItemHostActivity.start(R.id.fragment_privacy_settings)
        waitFor { activity.findViewById<View>(R.id.privacyRecyclerView).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun withdrawingAConsentEndsTheSession() {
        val activity = openPrivacySettings()
        assertEquals(listOf("Terms of use", "Privacy notice"), rows(activity).map { it.findViewById<TextView>(R.id.consentTitle).text.toString() })

        // Row 1 is the privacy notice, so only privacy is expected to become false.
        rows(activity)[1].findViewById<View>(R.id.consentRevoke).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.revokeconsent_title), latestAlertTitle())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The end of the session is observed as the splash being started, matched by its action.
        waitFor { shadowOf(activity).nextStartedActivity?.action == "com.lanvotor.glucolytics.feature.splash" }

        assertEquals(mapOf("terms" to true, "privacy" to false), backend.consents("account-privacy"))
        // An empty access token in SettingsStore shows that the tokens were cleared.
        assertEquals("", GlobalContext.get().get<SettingsStore>().getTokens().accessToken)
    }

    @Test
    fun failedWithdrawalKeepsTheSession() {
        val activity = openPrivacySettings()
        // Makes the next request to this account's consents path answer with status 500.
        backend.failNext("identities/account-privacy/consents", 500, 0)
        rows(activity)[0].findViewById<View>(R.id.consentRevoke).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The failure is detected by the something-went-wrong alert's title.
        waitFor { latestAlertTitle() == activity.getString(R.string.app_somethingWentWrong_title) }

        assertEquals(true, backend.consents("account-privacy")["terms"])
        assertTrue(GlobalContext.get().get<SettingsStore>().getTokens().accessToken.isNotEmpty())
    }
}
