/*
 * Starts MainActivity at the dashboard for a signed-in patient who has not set VelviVo up. It
 * checks the VelviVo card's title, message and button text, then taps the button. It waits until
 * the dashboard's navigation reaches the introduction with its pager showing. The dashboard
 * fragment is found inside an activity-level host fragment, and the NavController comes from that
 * fragment once it exists.
 */
package com.lanvotor.glucolytics.feature.velvivo

import android.view.View
import androidx.navigation.fragment.findNavController
import com.lanvotor.glucolytics.core.uicomponents.cardview.InfoCardView
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.dashboard.startDashboard
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The dashboard's card: a signed-in user who has not set VelviVo up taps the VelviVo card and sees its introduction. */
@RunWith(RobolectricTestRunner::class)
class VelviVoCardTest {

    /**
     * A single backend serves every test in the class, exposed as a static class rule.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-velvivo-card", "patient-velvivo-card")

    @After
    fun tearDown() = stopKoin()

    /** The app's next start for a patient who signed in and whose first sync was done: MainActivity's dashboard. */
    private fun start(): MainActivity = startDashboard(patient)

    /**
     * The dashboard sits one level down, in the child fragment manager of an activity-level
     * fragment; it is null until created, which lets idleUntil poll on it.
     */
    private fun MainActivity.dashboard(): DashboardFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

    @Test
    fun tappingTheVelviVoCardWithoutSetUpOpensTheIntroduction() {
        val activity = start()
        // Both conditions must hold together: the fragment exists and the card is shown, so the
        // text checks below read filled views.
        idleUntil { activity.dashboard() != null && activity.findViewById<View>(R.id.velviVoCardView).isShown }
        val card = activity.findViewById<InfoCardView>(R.id.velviVoCardView)
        assertEquals(activity.getString(R.string.dashboard_velviVo_card_title), card.findViewById<android.widget.TextView>(R.id.cardTitle).text.toString())
        assertEquals(activity.getString(R.string.dashboard_velviVo_card_message_setup), card.findViewById<android.widget.TextView>(R.id.cardDescription).text.toString())
        val button = card.findViewById<android.widget.TextView>(R.id.infoCardButton)
        assertEquals(activity.getString(R.string.dashboard_card_button_title), button.text.toString())

        button.performClick()

        // Not null here, because the earlier wait required the dashboard; the button's navigation
        // runs on this fragment's controller.
        val nav = activity.dashboard()!!.findNavController()
        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_intro_fragment }
        idleUntil { activity.findViewById<View>(R.id.introductionViewPager)?.isShown == true }
    }
}
