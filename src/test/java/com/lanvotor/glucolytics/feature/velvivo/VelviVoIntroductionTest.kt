/*
 * Opens VelviVoHostActivity, whose graph starts at the introduction. It checks that one press of
 * next reaches the page showing done, and that the toolbar's close button returns to the screen
 * below the introduction. Page titles are gathered by walking the pager's views, since every page
 * carries the same title id.
 */
package com.lanvotor.glucolytics.feature.velvivo

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The introduction: the VelviVo graph opens at its introduction, paged through to "set up", or closed. */
@RunWith(RobolectricTestRunner::class)
class VelviVoIntroductionTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * The same ids are used in every test, and setUp signs this patient in before each one.
     */
    private val patient = SignedInPatient(backend, "account-sleep-intro", "patient-sleep-intro")

    @Before
    fun setUp() {
        patient.signIn()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Checks only the view's own visibility flag, not its parents'.
     */
    private fun visible(activity: VelviVoHostActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * A depth-first walk of the pager that keeps the text of each shown page-title view; when more
     * than one page is laid out, the list follows tree order, hence first() and last() below.
     */
    private fun shownTitles(activity: VelviVoHostActivity) =
        activity.findViewById<View>(R.id.introductionViewPager).let { pager ->
            val titles = mutableListOf<CharSequence>()
            fun collect(view: View) {
                if (view is TextView && view.id == R.id.introductionPageTitle && view.isShown) titles += view.text
                if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(pager)
            titles
        }

    @Test
    fun theIntroductionPagesOnToSetUp() {
        val activity = Robolectric.buildActivity(VelviVoHostActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.velvivo_nav_host) as NavHostFragment).navController
        assertEquals(R.id.sleep_genius_intro_fragment, nav.currentDestination!!.id)
        waitFor { shownTitles(activity).isNotEmpty() }
        assertEquals(activity.getString(R.string.velviVo_intro_page1_title), shownTitles(activity).first())
        // On the first page, skip and next show and done is hidden.
        assertEquals(listOf(true, true, false), listOf(visible(activity, R.id.skip), visible(activity, R.id.next), visible(activity, R.id.done)))

        activity.findViewById<Button>(R.id.next).performClick()

        waitFor { visible(activity, R.id.done) }
        // After one next, the page showing done hides skip and next, and its title is page 2's.
        assertEquals(listOf(false, false), listOf(visible(activity, R.id.skip), visible(activity, R.id.next)))
        assertEquals(activity.getString(R.string.velviVo_intro_page2_title), shownTitles(activity).last())
    }

    @Test
    fun closingTheIntroductionGoesBack() {
        val activity = Robolectric.buildActivity(VelviVoHostActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.velvivo_nav_host) as NavHostFragment).navController
        // The not-calculated screen comes first, so closing the introduction has a screen to go
        // back to.
        nav.navigate(R.id.sleep_genius_not_calculated_fragment)
        nav.navigate(R.id.sleep_genius_intro_fragment)
        idle()

        // the toolbar's close (navigation) button
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_not_calculated_fragment }
    }
}
