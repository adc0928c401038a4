/*
 * Robolectric tests that take HostActivity from the splash's intent to the signed-out welcome
 * destination, click its buttons and check the intents it starts. setUp puts the login and portal
 * base URLs into system properties before any activity is built. tearDown clears them and stops
 * Koin, so each test gets a fresh GlobalContext. installBrowser must run before welcome(), because
 * the package manager entries it adds decide whether a click starts a browser intent or a store
 * intent. The expected URLs use the BuildConfigProvider resolved from the same Koin context as the
 * app.
 */
package com.lanvotor.glucolytics.feature.enrollment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.menu.throughTheIntroduction
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signed-out welcome screen opens the sign-in and the registration pages of the settings in a browser. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun setUp() {
        // The expected sign-in and registration URLs begin with LOGIN and PORTAL, so both
        // properties must be set before welcome() builds the activity.
        System.setProperty("glucolytics.login.url", LOGIN)
        System.setProperty("glucolytics.portal.url", PORTAL)
    }

    @After
    fun tearDown() {
        System.clearProperty("glucolytics.login.url")
        System.clearProperty("glucolytics.portal.url")
        // Stopping Koin after each test lets the next test's activity start with a new
        // GlobalContext.
        stopKoin()
    }

    /** Opens the welcome screen as the splash does once the first start's introduction is gone through ([intent]: the splash's). */
    private fun welcome(intent: Intent? = null): HostActivity {
        // The intent throughTheIntroduction returns is used unless the caller passes its own, as
        // the deep-link test does.
        val splash = throughTheIntroduction()
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent ?: splash).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
        // Returns only once the nav host is on the welcome destination, so callers can find its
        // buttons straight away.
        idleUntil { host.navController.currentDestination?.id == R.id.enrollmentWelcomeFragment }
        return activity
    }

    /** A browser that supports custom tabs is installed. */
    private fun installBrowser() {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // The first of two entries, both in BROWSER's package: an activity that answers a
        // browsable https VIEW intent.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = BROWSER; name = "$BROWSER.Main" } }
        packageManager.addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("https", "", null)),
            browser,
        )
        val tabs = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = BROWSER; name = "$BROWSER.Tabs" } }
        // The second entry, a custom tabs service with setPackage(BROWSER); without it a click on
        // sign-in starts only the store intent, as withoutACustomTabsBrowserTheStoreOffersOne
        // shows.
        packageManager.addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage(BROWSER), tabs)
    }

    @Test
    fun signInAndCreateAccountOpenTheirPagesInTheBrowser() {
        installBrowser()
        val activity = welcome()
        val config = GlobalContext.get().get<BuildConfigProvider>()

        activity.findViewById<View>(R.id.welcomeSignIn).performClick()
        // The click's work is posted to the main looper, so the looper is idled before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent from the shadow's queue, so the later read after
        // createAccountButton gets the second intent, not this one again.
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, signIn.action)
        assertEquals(BROWSER, signIn.`package`)
        assertEquals(
            "${LOGIN}oidc/authorize?apiKey=${config.apiKey}&client_id=${config.clientId}&redirect_uri=${config.redirectUrl}",
            signIn.dataString,
        )

        activity.findViewById<View>(R.id.createAccountButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Registration uses PORTAL and puts redirectURI before apiKey, the reverse of the sign-in
        // query; because the whole string is compared, parameter order is part of the test.
        assertEquals(
            "${PORTAL}ciam/invitation/general-flow?redirectURI=${config.redirectUrl}&apiKey=${config.apiKey}",
            shadowOf(activity).nextStartedActivity.dataString,
        )
    }

    @Test
    fun withoutACustomTabsBrowserTheStoreOffersOne() {
        val activity = welcome()

        activity.findViewById<View>(R.id.welcomeSignIn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No browser was installed in this test, so the first started intent is the store's.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.android.chrome", store.dataString)
        // Null here means no browser intent was started after the store intent.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aVerificationLinkWithoutCodeOpensTheSignIn() {
        installBrowser()
        // The deep-link extra holds a verification URL with no code parameter, and welcome() uses
        // this intent in place of the splash's.
        val activity = welcome(Intent().putExtra("deep-link-extra", "https://app.example/oidc/verification"))

        val signIn = shadowOf(activity).nextStartedActivity
        // Only scheme, authority and path are compared, so the query the sign-in adds does not
        // affect this check.
        assertEquals("${LOGIN}oidc/authorize", signIn.data?.let { "${it.scheme}://${it.authority}${it.path}" })
        // The extra is gone from the activity's intent once the link has been handled.
        assertNull(activity.intent.getStringExtra("deep-link-extra"))
    }

    private companion object {
        /**
         * LOGIN and PORTAL end in '/', so the expected URLs add their paths with no separator.
         */
        const val LOGIN = "https://login.test/"
        const val PORTAL = "https://portal.test/"
        const val BROWSER = "org.browser.tabs"
    }
}
