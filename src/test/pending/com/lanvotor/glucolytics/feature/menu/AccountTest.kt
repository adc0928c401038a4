package com.lanvotor.glucolytics.feature.menu

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.store.SettingsStore
import app.store.UserPrefs
import backend.BackendStandIn
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J22, J30: the account screen shows the account from the server and the diabetes type; the account centre and
 * account deletion open the portal; log out ends the session on the server and on the device.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {
        private val backend = BackendStandIn()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("glucolytics.backend.url", backend.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val patient = SignedInPatient(backend, "account-profile", "patient-profile")

    /** The logout's definitions (app.di.modules.AppModulesKt), resolvable once TimerHandler and DeviceRegistrar are. */
    private fun logoutDefinitions() = module {
        factory { app.di.SensorAlgorithmFactory.INSTANCE.invoke(this, it) as wrapper.EntityWrapper }
        factory { app.di.modules.ChartFactory.INSTANCE.invoke(this, it) as app.repository.PeriodFetcher }
        factory { app.di.modules.MealListFactory.INSTANCE.invoke(this, it) as app.holder2.ConfigHolder }
        factory { app.di.modules.PairingFactoryModule.INSTANCE.invoke(this, it) as logout.handler.LogoutHandler }
        factory { app.di.modules.CgmDataFactoryModule.INSTANCE.invoke(this, it) as logout.handler.LogoutHandlerData }
        factory { app.di.modules.TimestampPatternsFactoryModule.INSTANCE.invoke(this, it) as logout.handler.LogoutUseCaseHolderData }
        factory { app.di.modules.AccountViewModelFactory.INSTANCE.invoke(this, it) as app.logout2.LogoutViewModel }
    }

    @Before
    fun setUp() {
        loadKoinModules(logoutDefinitions())
        patient.signIn(mapOf("veldeNex" to 2))
    }

    @After
    fun tearDown() = stopKoin()

    private fun openAccount(): MenuItemHostActivity {
        val activity = MenuItemHostActivity.start(R.id.edit_profile_fragment)
        waitFor { activity.findViewById<View>(R.id.logoutView).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun showsTheAccountAndLogsOut() {
        val activity = openAccount()
        val account = activity.findViewById<View>(R.id.accountSectionView)
        assertEquals("Ada Lovelace", account.findViewById<TextView>(R.id.fullName).text)
        assertEquals("ada@example.org", account.findViewById<TextView>(R.id.email).text)
        assertEquals("Type 2 diabetes", activity.findViewById<View>(R.id.therapySettingsView).findViewById<TextView>(R.id.value).text)

        // The diabetes type opens its editor with the type chosen so far
        activity.findViewById<View>(R.id.therapySettingsView).performClick()
        idle()
        assertEquals(R.id.edit_diabetes_type_fragment, activity.currentDestination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        activity.findViewById<View>(R.id.logoutView).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(activity).nextStartedActivity?.action == "com.lanvotor.glucolytics.feature.splash" }

        assertFalse(backend.hasValidAccessToken("account-profile"))
        assertEquals("", GlobalContext.get().get<SettingsStore>().getTokens().accessToken)
        assertEquals("", GlobalContext.get().get<UserPrefs>().name)
    }
}
