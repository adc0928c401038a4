/*
 * Robolectric tests that build IntroductionActivity and go from its pages to the warning screen.
 * The IntroductionStore from Koin holds the completion state: it is false while the warning is
 * shown and true once the warning's button is clicked, after which the activity starts an intent
 * with the splash action. Each step idles the main looper before asserting, because view and page
 * changes are posted there.
 */
package com.lanvotor.glucolytics.feature.introduction

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.intro.IntroductionStore
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The introduction's pages, then the warning whose consent completes the introduction. */
@RunWith(RobolectricTestRunner::class)
class IntroductionTest {

    /**
     * Stopping Koin after each test means every activity starts a new GlobalContext.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun pagesThenWarningCompleteTheIntroduction() {
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        val store = GlobalContext.get().get<IntroductionStore>()
        // Idling lets the first page settle before the Skip and Done visibilities are read.
        shadowOf(Looper.getMainLooper()).idle()
        val done = activity.findViewById<View>(R.id.introductionDone)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.introductionSkip).visibility)
        assertEquals(View.INVISIBLE, done.visibility)

        // Setting currentItem to 2 jumps to the page where Done is visible and Skip is hidden.
        activity.findViewById<ViewPager2>(R.id.introductionViewPager).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, done.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.introductionSkip).visibility)

        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Done leads to the warning, identified by its title string, and the store stays false
        // until the warning is agreed to.
        assertEquals(activity.getString(R.string.firstStart_beCareful), activity.findViewById<TextView>(R.id.contentTitle).text)
        assertFalse(store.state)

        activity.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the warning's button sets the store to true.
        assertTrue(store.state)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.lanvotor.glucolytics.feature.splash", next.action)
    }

    @Test
    fun skipOnTheFirstPageLeadsToTheWarning() {
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.introductionSkip).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.firstStart_beCareful), activity.findViewById<TextView>(R.id.contentTitle).text)
        // Skip shows the warning inside the same activity, which is not finishing.
        assertFalse(activity.isFinishing)
    }
}
