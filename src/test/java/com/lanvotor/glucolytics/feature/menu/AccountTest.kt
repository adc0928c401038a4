/*
 * Runs the account screen in a Robolectric MenuItemHostActivity for one fixed patient, signed in
 * before each test with a profile entry. It checks what the screen shows, where its buttons lead
 * and what logging out leaves behind. Logout and the passive logout are judged by the splash
 * intent the activity starts, the backend's token state and the emptied local stores. The backend
 * lives for the whole class, and Koin is stopped after each test so the next one starts a new
 * graph.
 */
package com.lanvotor.glucolytics.feature.menu

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.store.SettingsStore
import app.store.UserPrefs
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.lanvotor.glucolytics.testing.BackendForClass
import config.BuildConfigProvider
import com.roche.smartguide.predict.eu.R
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account screen shows the account from the server and the diabetes type; the account centre and
 * account deletion open the portal (FlowUrlBuilder); log out ends the session on the server and on the device, and so
 * does a token the server no more accepts (the passive logout).
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * These are fixed ids, so every test of the class signs in the same account on the same
     * class-wide backend.
     */
    private val patient = SignedInPatient(backend, "account-profile", "patient-profile")

    @Before
    fun setUp() {
        // showsTheAccount expects this veldeNex entry of 2 to appear as "Type 2 diabetes".
        patient.signIn(mapOf("veldeNex" to 2))
    }

    @After
    fun tearDown() = stopKoin()

    private fun openAccount(): MenuItemHostActivity {
        val activity = MenuItemHostActivity.start(R.id.edit_profile_fragment)
        // The screen counts as ready once the logout row is visible.
        waitFor { activity.findViewById<View>(R.id.logoutView).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun showsTheAccount() {
        val activity = openAccount()
        val account = activity.findViewById<View>(R.id.accountSectionView)
        assertEquals("Ada Lovelace", account.findViewById<TextView>(R.id.fullName).text)
        assertEquals("ada@example.org", account.findViewById<TextView>(R.id.email).text)
        assertEquals("Type 2 diabetes", activity.findViewById<View>(R.id.therapySettingsView).findViewById<TextView>(R.id.value).text)

        // The diabetes type opens its editor with the type chosen so far
        activity.findViewById<View>(R.id.therapySettingsView).performClick()
        idle()
        // The click navigates, within the menu host's graph, to the diabetes type editor.
        assertEquals(R.id.edit_diabetes_type_fragment, activity.currentDestination())
    }

    @Test
    fun theToolbarsBackLeavesTheAccountLikeTheBackKey() {
        val activity = openAccount()
        activity.findViewById<View>(R.id.toolbarLayout).findViewById<View>(R.id.startIcon).performClick()
        idle()
        // The toolbar's start icon finishes the activity, as the back key would.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logsOut() {
        val activity = openAccount()
        // the account's loads from the server are done (their answers write the user's preferences)
        val profile = (activity.supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment as EditProfileFragment
        // Polls until the view model scope's job has no child jobs left. Otherwise a late answer
        // could refill the name that logout empties.
        waitFor { profile.viewModel.viewModelScope.coroutineContext.job.children.none() }
        activity.findViewById<View>(R.id.logoutView).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout ends by starting the splash screen's action, and only then is the local clean-up
        // checked.
        waitFor { shadowOf(activity).nextStartedActivity?.action == "com.lanvotor.glucolytics.feature.splash" }

        // The server no longer accepts the account's token, and the device keeps an empty access
        // token and an empty name.
        assertFalse(backend.hasValidAccessToken("account-profile"))
        assertEquals("", GlobalContext.get().get<SettingsStore>().getTokens().accessToken)
        assertEquals("", GlobalContext.get().get<UserPrefs>().name)
    }

    @Test
    fun revokedTokensLogTheUserOutAtTheNextRequest() {
        // The tokens are revoked before MainActivity starts, so its very first requests already
        // fail.
        backend.revokeTokens("account-profile")
        // the dashboard's first requests: 403, a refused refresh, the passive logout
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup().get()
        waitFor { shadowOf(main).nextStartedActivity?.action == "com.lanvotor.glucolytics.feature.splash" }

        // The splash intent can come before the tokens are cleared, so the clearing is polled on
        // its own.
        waitFor { GlobalContext.get().get<SettingsStore>().getTokens().accessToken == "" }
        assertEquals("", GlobalContext.get().get<UserPrefs>().name)
    }

    @Test
    fun accountCentreAndDeletionOpenThePortal() {
        // a browser with custom tabs (ShareHandler opens the store without one)
        val packageManager = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        // These are registered before the screen opens: an https ACTION_VIEW handler plus a
        // CustomTabsService in the same package.
        val browser = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "org.browser.tabs"; name = "org.browser.tabs.Main" } }
        packageManager.addResolveInfoForIntent(
            android.content.Intent(android.content.Intent.ACTION_VIEW).addCategory(android.content.Intent.CATEGORY_BROWSABLE).setData(android.net.Uri.fromParts("https", "", null)),
            browser,
        )
        val tabs = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "org.browser.tabs"; name = "org.browser.tabs.Tabs" } }
        packageManager.addResolveInfoForIntent(android.content.Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.browser.tabs"), tabs)
        val activity = openAccount()
        val config = GlobalContext.get().get<BuildConfigProvider>()
        // Both portal links share this query: the redirect URI, plus the API key and client id
        // from the build config.
        val query = "?redirectUri=myapp://authentication&apiKey=${config.apiKey}&clientId=${config.clientId}"

        activity.findViewById<View>(R.id.manageAccountButton).performClick()
        idle()
        // nextStartedActivity takes the intent off Robolectric's queue, so the next check sees
        // only the deletion link's intent.
        assertEquals("${config.portalUrl}${config.homePath}$query", shadowOf(activity).nextStartedActivity.dataString)

        activity.findViewById<View>(R.id.deleteAccountTextView).performClick()
        idle()
        assertEquals("${config.portalUrl}${config.accountDeletionPath}$query", shadowOf(activity).nextStartedActivity.dataString)
    }
}
