/*
 * Robolectric tests of the contact screen in MenuItemActivity, run against one backend that the
 * class rule shares across all tests. Each test calls openContact, which signs in a user, starts
 * the activity and waits until the phone number appears. The test then clicks views and checks the
 * navigation destination, the intent that was started, the dialog or the clipboard. Koin is
 * stopped after every test.
 */
package com.lanvotor.glucolytics.feature.menu

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lanvotor.glucolytics.feature.menu.presentation.menuitem.MenuItemActivity
import com.lanvotor.glucolytics.testing.idleUntil
import com.lanvotor.glucolytics.feature.dashboard.shownTexts
import com.lanvotor.glucolytics.feature.dashboard.signIn
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Contact support shows the user's country's numbers and addresses, calls and writes; it lists the countries it is offered in. */
@RunWith(RobolectricTestRunner::class)
class ContactCountriesTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * Koin's global context is stopped after each test, so the next test's activity setup does not
     * find one left over from the previous test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun changeCountryListsTheCountriesAndAChosenOneShowsItsContacts() {
        val activity = openContact()
        activity.findViewById<View>(R.id.actionView).performClick()
        idle()
        assertEquals(R.id.country_list_fragment, activity.currentDestination())
        assertEquals(activity.getString(R.string.contactUs_changeCountry), activity.findViewById<TextView>(R.id.toolbarTitle).text)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Robolectric gives the RecyclerView no real layout pass. Measuring and laying it out
        // exactly at 1080 by 3000 makes it bind rows, so childCount counts the rows that fit, and
        // that must be all seven expected names.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        // The list is expected in alphabetical order, so row 0 is Austria.
        assertEquals(listOf("Austria", "France", "Germany", "Italy", "Netherlands", "Spain", "Switzerland"), names)

        // a country chosen shows its contacts under its name, which are dialled and written to
        list.getChildAt(0).performClick()
        // Navigation happens asynchronously, so the test waits until the country page is the
        // current destination before reading it.
        idleUntil { activity.currentDestination() == R.id.contact_country_fragment }
        // The country page is the nav host's primary navigation fragment; searching its view keeps
        // the lookups below on that page rather than the whole activity.
        val country = activity.supportFragmentManager.findFragmentById(R.id.menu_nav_host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The contacts fill in after navigation, so the test waits for the phone text to be
        // non-empty.
        idleUntil { country.findViewById<TextView>(R.id.contactPhone).text.isNotEmpty() }
        assertEquals("Austria", country.findViewById<View>(R.id.toolbarLayout).findViewById<TextView>(R.id.toolbarTitleText).text.toString())
        assertEquals("+43 800 100 200", country.findViewById<TextView>(R.id.contactPhone).text.toString())
        assertEquals("support.at@glucolytics.example", country.findViewById<TextView>(R.id.contactEmail).text.toString())
        country.findViewById<View>(R.id.contactPhone).performClick()
        // The tel: URI keeps the number exactly as displayed, spaces included.
        assertEquals("tel:+43 800 100 200", shadowOf(activity).nextStartedActivity.data.toString())

        // back returns to the list, then to the user's own country
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.country_list_fragment, activity.currentDestination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.contact_us_fragment, activity.currentDestination())
    }

    /** The menu's contact entry in MenuItemActivity, for a signed-in user whose account is in Germany. */
    private fun openContact(): MenuItemActivity {
        // This signs in the Germany account, so the German number and addresses are expected.
        signIn(backend, "patient-contact")
        val app = RuntimeEnvironment.getApplication()
        // The "Title" extra carries the string resource id of the contact header, which selects
        // the contact entry.
        val entry = Intent("com.lanvotor.glucolytics.feature.menu").setPackage(app.packageName).putExtra("Title", R.string.contact_header_title)
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MenuItemActivity::class.java, entry).setup().get()
        // The view may not be inflated yet, so safe calls are used, and comparing with true treats
        // null as not ready.
        idleUntil { activity.findViewById<TextView>(R.id.contactPhone)?.text?.isNotEmpty() == true }
        return activity
    }

    @Test
    fun theCountrysContactsAreShownAndCalledOrWritten() {
        val activity = openContact()
        assertEquals("+49 800 100 200", activity.findViewById<TextView>(R.id.contactPhone).text.toString())
        assertEquals("support.de@glucolytics.example", activity.findViewById<TextView>(R.id.contactEmail).text.toString())
        // the country's second address gets its own row
        assertTrue("service.de@glucolytics.example" in shownTexts(activity.findViewById<View>(R.id.contactEmail).rootView))

        activity.findViewById<View>(R.id.contactPhone).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+49 800 100 200", call.data.toString())

        activity.findViewById<View>(R.id.contactEmail).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support.de@glucolytics.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun withoutAnEmailAppTheAddressIsOfferedToCopy() {
        val activity = openContact()
        // With checkActivities(true), Robolectric throws when no activity resolves an intent, so
        // the email click takes the no-email-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.findViewById<View>(R.id.contactEmail).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        assertEquals("No e-mail app is installed. Write to support.de@glucolytics.example.", message.text.toString())
        assertTrue(message.isShown)
        // The negative button copies the address; the copy may land later, so the clipboard is
        // polled until it holds a clip.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        idleUntil { clipboard.primaryClip != null }
        assertEquals("support.de@glucolytics.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
