/*
 * Drives the menu screen under Robolectric. setUp registers a DownloadsProvider that holds two
 * file names. The test builds MenuHostActivity and clicks its rows one by one. Each click is
 * checked through the intent it started, or through the dialog it showed. The product information
 * intent is also passed into a fresh MenuItemActivity, to see which navigation destination and
 * title it opens on. Koin is stopped after each test so that the next activity start can build its
 * own container.
 */
package com.lanvotor.glucolytics.feature.menu

import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.lanvotor.glucolytics.feature.menu.presentation.USER_MANUAL_OPENED
import com.lanvotor.glucolytics.feature.menu.presentation.menuitem.MenuItemActivity
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The menu lists its entries; an entry opens its screen, the licences their list, the manual its URL. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    /**
     * Registered under MediaStore's authority, so the menu's removal of the old report shows up in
     * this provider's names list, which the test then reads.
     */
    private lateinit var downloads: DownloadsProvider

    @Before
    fun setUp() {
        downloads = Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        // Only report.pdf is expected to be gone once the menu has shown; holiday.jpg must stay.
        downloads.names += listOf("report.pdf", "holiday.jpg")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs every task queued on the main looper so far. Clicks and navigation post their work
     * there, so each step idles before it asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.rowWithText(text: String): View {
        // A RecyclerView binds no rows until it is measured and laid out. This exact 1080 by 4000
        // pixel pass binds the rows that fit, so they can be searched.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // Matches either an entry's text or a section header's text. first throws
        // NoSuchElementException when no bound row carries the text.
        return (0 until childCount).map { getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.listRowText)?.text == text || row.findViewById<TextView>(R.id.listRowSection)?.text == text
        }
    }

    @Test
    fun entriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MenuHostActivity::class.java).setup().get()
        idle()
        // An old report is removed from the downloads when the menu shows
        assertEquals(listOf("holiday.jpg"), downloads.names)
        assertEquals(activity.getString(R.string.menu_header_title), activity.findViewById<TextView>(R.id.toolbarTitle).text)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Pins the adapter's item count, so adding or removing a menu item changes this number.
        assertEquals(12, list.adapter!!.itemCount)

        list.rowWithText(activity.getString(R.string.contact_header_title)).performClick()
        idle()
        val contact = shadowOf(activity).nextStartedActivity
        // Contact is reached through an implicit action, not a class name. It names its screen by
        // the title string resource in the Title extra; 0 is the fallback when the extra is
        // absent.
        assertEquals("com.lanvotor.glucolytics.feature.menu", contact.action)
        assertEquals(R.string.contact_header_title, contact.getIntExtra("Title", 0))

        // the entry's intent reaches MenuItemActivity, which starts its graph at the entry's screen under its title
        list.rowWithText(activity.getString(R.string.menu_product_info_header_title)).performClick()
        idle()
        val productInfo = shadowOf(activity).nextStartedActivity
        // resolveActivity checks that the manifest routes this implicit intent to
        // MenuItemActivity.
        assertEquals(MenuItemActivity::class.java.name, activity.packageManager.resolveActivity(productInfo, 0)!!.activityInfo.name)
        val item = Robolectric.buildActivity(MenuItemActivity::class.java, productInfo).setup().get()
        idle()
        assertEquals(activity.getString(R.string.menu_product_info_header_title), item.findViewById<View>(R.id.toolbarLayout).findViewById<TextView>(R.id.title).text)
        val host = item.supportFragmentManager.findFragmentById(R.id.menu_nav_host) as androidx.navigation.fragment.NavHostFragment
        // The title resource alone is enough to put the graph's start at version_fragment.
        assertEquals(R.id.version_fragment, host.navController.currentDestination!!.id)

        list.rowWithText(activity.getString(R.string.settings_licenses)).performClick()
        idle()
        // The licences entry starts the OSS licences activity by its explicit component.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // No custom-tabs browser here: the manual's link falls back to the "no browser" dialog
        list.rowWithText(activity.getString(R.string.menu_users_manual_header_title)).performClick()
        idle()
        assertNotNull(ShadowDialog.getLatestDialog())
        // The opening is recorded as the string "true" in Koin's BuildConfigProvider
        // configuration, even though no browser opened.
        assertTrue(GlobalContext.get().get<BuildConfigProvider>().configuration[USER_MANUAL_OPENED] == "true")
    }
}
