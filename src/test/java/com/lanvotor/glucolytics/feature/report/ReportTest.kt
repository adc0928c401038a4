/*
 * Runs the report feature end to end under Robolectric. Each test either opens the menu's report
 * entry or starts on the content screen directly, clicks through the screens, and lets the app
 * talk to a BackendStandIn whose URL is passed in a system property. setUp does four things in
 * order: it starts the backend and publishes its URL, registers ReportDownloads as the MediaStore
 * provider, signs a patient in, and only then adds that patient's readings. The private helpers do
 * what a user or the system would do. idle and waitFor let background work finish before each
 * assertion.
 */
package com.lanvotor.glucolytics.feature.report

import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.menu.MenuHostActivity
import com.lanvotor.glucolytics.feature.menu.MenuItemHostActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.currentDestination
import com.lanvotor.glucolytics.feature.menu.presentation.menuitem.MenuItemActivity
import com.lanvotor.glucolytics.core.uicomponents.input.datepicker.DatePickerView
import com.lanvotor.glucolytics.core.uicomponents.row.RadioSelectionRow
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.tap
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The PDF report, from the menu's entry: introduction, content, generation through the backend, the PDF saved to Downloads and opened. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own backend and sees only
     * its own reports and readings.
     */
    private val backend = BackendStandIn()
    /**
     * Holds the provider that the app's MediaStore inserts reach, so tests can read back the saved
     * names and bytes.
     */
    private lateinit var downloads: ReportDownloads
    private lateinit var patient: SignedInPatient

    @Before
    fun setUp() {
        // start returns the base URL the app must use. It is published before any activity is
        // built, so the app finds it when it starts.
        System.setProperty("glucolytics.backend.url", backend.start(0))
        // Registering under MediaStore.AUTHORITY routes the app's content resolver calls on
        // MediaStore URIs to ReportDownloads, so the saved PDF can be read back by its URI.
        downloads = Robolectric.setupContentProvider(ReportDownloads::class.java, MediaStore.AUTHORITY)
        patient = SignedInPatient(backend)
        // The sign-in comes first so that patient.patientId is known when the readings are stored
        // for it.
        patient.signIn()
        // Four glucose values are added for this patient; the exported report later shows "CGM
        // readings: 4" for them.
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofDays(2)), Duration.ofMinutes(5), 62.0, 110.0, 190.0, 140.0)
    }

    @After
    fun tearDown() {
        // Stopping the global Koin context lets the next test's application start its own.
        stopKoin()
        backend.stop()
        // Clearing the property keeps the URL of the stopped backend out of later tests.
        System.clearProperty("glucolytics.backend.url")
    }

    /**
     * Walks the whole path: the introduction's pages, the content choice, generation with polling,
     * the PDF saved to Downloads and handed to a viewer.
     */
    @Test
    fun exportsThePatientsReportToDownloadsAndOpensIt() {
        // The menu's entry opens the report in MenuItemActivity, which starts it with its introduction
        val activity = openReportFromTheMenu()
        assertEquals(R.id.report_introduction_fragment, activity.currentDestination())
        assertEquals(activity.getString(R.string.exportReport_intro_page1_title), activity.pageTitle())
        // Two clicks on next move from the first page to the third, where done is shown.
        activity.findViewById<View>(R.id.next).performClick()
        activity.findViewById<View>(R.id.next).performClick()
        idle()
        assertEquals(activity.getString(R.string.exportReport_intro_page3_title), activity.pageTitle())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.done).visibility)
        activity.findViewById<View>(R.id.done).performClick()
        idle()
        assertEquals(R.id.report_content_fragment, activity.currentDestination())

        // The backend writes the PDF while the app polls for it
        backend.setReportPollsBeforeReady(2)
        // The from date goes back 29 days while the to date keeps its default of today, so the
        // report's period runs from today minus 29 to today.
        val today = LocalDate.now()
        activity.pickDate(R.id.fromDatePicker, today.minusDays(29))
        // Checking the second type adds it to the first, which is checked by default, giving the
        // report types [1, 2] asserted below.
        tap(activity.findViewById(R.id.secondTypeOption))
        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        assertEquals(R.id.generate_report_fragment, activity.currentDestination())
        // networkAvailable only reaches callbacks registered at the moment it is called, so it
        // comes after the generate screen is shown.
        networkAvailable(activity)

        // Generation and polling run off the main thread, so the test waits until an activity
        // start has been recorded instead of asserting at once.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // Once it has handed the PDF to the viewer, the report's activity finishes itself.
        assertTrue(activity.isFinishing)

        // single() fails if no report, or more than one, was created on the backend.
        val reportId = backend.reportIds().single()
        // The viewer's URI is the item ReportDownloads.insert returned, so bytes reads the file
        // the app wrote through the content resolver.
        val pdf = downloads.bytes(viewer.data!!)
        assertArrayEquals(backend.reportPdf(reportId), pdf)
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without loss and its
        // plain text strings can be searched.
        val text = String(pdf, Charsets.ISO_8859_1)
        // The PDF's text strings escape their parentheses
        assertTrue(text.contains("Patient: Lovelace, Ada \\(${patient.patientId}\\)"))
        assertTrue(text.contains("Period: ${today.minusDays(29)} - $today"))
        assertTrue(text.contains("Report types: [1, 2]"))
        assertTrue(text.contains("CGM readings: 4"))
        // Exactly one file was inserted into Downloads, under the display name report.pdf.
        assertEquals(listOf("report.pdf"), downloads.names)
    }

    /** Skip leaves the introduction for the content; back from the content shows the introduction again (not the content a second time). */
    @Test
    fun skippingTheIntroductionGoesToTheContentAndBackReturnsToIt() {
        val activity = openReportFromTheMenu()
        // One click on next first, so skip is pressed from inside the introduction rather than
        // from its first page.
        activity.findViewById<View>(R.id.next).performClick()
        idle()
        activity.findViewById<View>(R.id.skip).performClick()
        idle()
        assertEquals(R.id.report_content_fragment, activity.currentDestination())

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.report_introduction_fragment, activity.currentDestination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.skip).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.done).visibility)
    }

    /** Closing the introduction (its toolbar's cross, or back) leaves the menu's report entry. */
    @Test
    fun closingTheIntroductionLeavesTheReport() {
        val activity = openReportFromTheMenu()
        // The close cross is the toolbar's navigation button. single() requires it to be the only
        // ImageButton among the toolbar's children.
        val toolbar = activity.findViewById<View>(R.id.menu_nav_host).findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        idle()
        assertTrue(activity.isFinishing)
        // Closing happens before the content screen, so no report reaches the backend.
        assertTrue(backend.reportIds().isEmpty())
    }

    /** The period chosen gives the report's dates; it can't end before it starts, nor after today. */
    @Test
    fun thePeriodChosenGivesTheReportsDates() {
        val today = LocalDate.now()
        // Starts the activity on the content screen itself, without the menu or the introduction.
        val activity = MenuItemHostActivity.start(R.id.report_content_fragment)
        // The to date is picked first so that the from picker's maximum, checked next, follows it.
        activity.pickDate(R.id.toDatePicker, today.minusDays(1))
        // The to picker's dialog caps its date at today, given as the epoch millis of today's
        // start in the device's zone.
        assertEquals(millis(today), (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate)
        activity.pickDate(R.id.fromDatePicker, today.minusDays(89))
        // The from picker's cap follows the chosen to date, today minus 1, so the period can't end
        // before it starts.
        assertEquals(millis(today.minusDays(1)), (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate)
        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        networkAvailable(activity)
        // Waits for both the report on the backend and the viewer's start, so the PDF is complete
        // when it is read.
        waitFor { backend.reportIds().isNotEmpty() && shadowOf(activity).peekNextStartedActivity() != null }
        val text = String(backend.reportPdf(backend.reportIds().single()), Charsets.ISO_8859_1)
        assertTrue(text.contains("Period: ${today.minusDays(89)} - ${today.minusDays(1)}"))
        // No type was changed here, so only the default first type is sent.
        assertTrue(text.contains("Report types: [1]"))
    }

    /** Without a choice: the last 14 days up to today, the first type. */
    @Test
    fun theContentOffersTheLastTwoWeeksAndTheFirstType() {
        val today = LocalDate.now()
        val activity = MenuItemHostActivity.start(R.id.report_content_fragment)
        // Only the arguments passed to the generate screen are checked; networkAvailable is not
        // called, so nothing is submitted.
        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        // The nav host's child fragment manager marks the destination on screen as its primary
        // navigation fragment, here the generate screen.
        val generate = activity.supportFragmentManager.findFragmentById(R.id.menu_nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        // Fourteen days up to today inclusive start 13 days back: a today of day 20 gives days 7
        // to 20.
        assertEquals(today.minusDays(13).toString(), generate.requireArguments().getString("generate_report_from_date"))
        assertEquals(today.toString(), generate.requireArguments().getString("generate_report_to_date"))
        assertArrayEquals(intArrayOf(1), generate.requireArguments().getIntArray("generate_report_types"))
    }

    /**
     * Epoch millis at the start of date in the system's zone, the form DatePicker uses for
     * maxDate.
     */
    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Robolectric only records started activities and doesn't launch them, so the recorded intent
     * of the clicked row is used to build MenuItemActivity.
     */
    private fun openReportFromTheMenu(): MenuItemActivity {
        val menu = Robolectric.buildActivity(MenuHostActivity::class.java).setup().get()
        idle()
        menu.findViewById<RecyclerView>(R.id.recyclerView).rowWithText(menu.getString(R.string.exportReport_title)).performClick()
        idle()
        val entry = shadowOf(menu).nextStartedActivity
        // The entry passes its title's string resource in the "Title" extra. If the extra is
        // missing, 0 is read and the check fails.
        assertEquals(R.string.exportReport_title, entry.getIntExtra("Title", 0))
        val activity = Robolectric.buildActivity(MenuItemActivity::class.java, entry).setup().get()
        idle()
        return activity
    }

    /** Picks [date] in the dialog of the date picker [id], as the user does. */
    private fun androidx.fragment.app.FragmentActivity.pickDate(id: Int, date: LocalDate) {
        findViewById<View>(id).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so March,
        // monthValue 3, is passed as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // The positive button confirms the date, as the user's OK does. updateDate alone only
        // moves the dialog's picker.
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The title of the introduction's page shown. */
    private fun MenuItemActivity.pageTitle(): String {
        val pager = findViewById<ViewPager2>(R.id.introductionViewPager)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        val pages = pager.getChildAt(0) as RecyclerView
        // No layout pass runs here on its own, so the pages are measured and laid out at a fixed
        // size to make their view holders exist.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 1600)
        // The holder is null if the current page was not laid out, and the !! then fails the test.
        val holder = pages.findViewHolderForAdapterPosition(pager.currentItem)!!
        return holder.itemView.findViewById<TextView>(R.id.introductionPageTitle).text.toString()
    }

    /** No app opens PDFs: the report's own preview shows it (its pages come from PdfRenderer, native code no JVM host has). */
    @Test
    fun withoutAPdfViewerTheReportShowsInTheApp() {
        // With activity checking on, starting an intent that no activity resolves fails, as on a
        // device without a PDF app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = MenuItemHostActivity.start(R.id.report_content_fragment)
        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        networkAvailable(activity)

        // Since the viewer can't be started, the app shows its own preview screen instead of
        // finishing.
        waitFor { activity.currentDestination() == R.id.report_preview_fragment }
        assertFalse(activity.isFinishing)
        // The PDF is saved to Downloads even though no viewer opens it.
        assertEquals(listOf("report.pdf"), downloads.names)

        // Share hands the saved PDF on through the system's chooser and comes back to the preview
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        // The preview's pdf_key argument holds the URI string of the saved PDF.
        val pdf = activity.supportFragmentManager.findFragmentById(R.id.menu_nav_host)!!.childFragmentManager
            .primaryNavigationFragment!!.requireArguments().getString("pdf_key")
        activity.findViewById<View>(R.id.endIcon).performClick()
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent itself in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        assertEquals(Uri.parse(pdf), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The shared URI leads to the same bytes the backend generated.
        assertArrayEquals(backend.reportPdf(backend.reportIds().single()), downloads.bytes(Uri.parse(pdf)))
        assertEquals(R.id.report_preview_fragment, activity.currentDestination())
    }

    /**
     * Offline before submitting: generate goes to the offline screen without contacting the
     * backend, and back returns to the content.
     */
    @Test
    fun offlineTheContentGoesToTheOfflineScreenAndBack() {
        val activity = MenuItemHostActivity.start(R.id.report_content_fragment)
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is read before its info is cleared, so each callback can be told
        // which network was lost.
        val network = manager.activeNetwork
        // Both the manager's state and its registered callbacks are updated, so code that queries
        // and code that listens see the same loss.
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }

        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        assertEquals(R.id.offline_fragment, activity.currentDestination())
        // Nothing was submitted while offline.
        assertTrue(backend.reportIds().isEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.report_content_fragment, activity.currentDestination())
    }

    /** The connection lost while the report is generated: the offline screen; back, the content again as it was chosen. */
    @Test
    fun offlineDuringTheGenerationBackReturnsToTheContentAsChosen() {
        val today = LocalDate.now()
        val activity = MenuItemHostActivity.start(R.id.report_content_fragment)
        activity.pickDate(R.id.fromDatePicker, today.minusDays(20))
        tap(activity.findViewById(R.id.secondTypeOption))
        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        assertEquals(R.id.generate_report_fragment, activity.currentDestination())

        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }
        // The loss is reported while the generate screen is on top, so it is that screen that
        // moves to offline.
        idle()
        assertEquals(R.id.offline_fragment, activity.currentDestination())
        // networkAvailable was never called here, and no report reached the backend.
        assertTrue(backend.reportIds().isEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.report_content_fragment, activity.currentDestination())
        assertEquals(today.minusDays(20), activity.findViewById<DatePickerView>(R.id.fromDatePicker).selectedDate)
        // The to date was never picked, so it keeps its default of today.
        assertEquals(today, activity.findViewById<DatePickerView>(R.id.toDatePicker).selectedDate)
        assertTrue(activity.findViewById<RadioSelectionRow>(R.id.secondTypeOption).isChecked)
    }

    @Test
    fun aFailedSubmissionOffersToTryAgain() {
        // The next submission to reports/patients fails with status 500, so the first attempt
        // fails and the retry below goes through.
        backend.failNext("reports/patients", 500, 1)
        val activity = MenuItemHostActivity.start(R.id.report_content_fragment)
        activity.findViewById<View>(R.id.generateReportButton).performClick()
        idle()
        networkAvailable(activity)

        // The failure dialog appears only after a request off the main thread, so the test waits
        // for it to show.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.exportReport_generatingReport_failure_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The failed submission left no report on the backend.
        assertTrue(backend.reportIds().isEmpty())

        // The positive button submits again. This time the backend creates the report and the PDF
        // is opened.
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(1, backend.reportIds().size)
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
    }

    /** The system tells the registered callbacks of the device's network (as it does on registration). */
    private fun networkAvailable(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // onAvailable gets the manager's active network, which the !! requires to be present.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        idle()
    }

    /**
     * Lays the list out at a fixed, tall size so rows are bound without a real layout pass. It
     * returns the first row whose listRowText equals text, and first() throws if none does.
     */
    private fun RecyclerView.rowWithText(text: String): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.listRowText)?.text == text
        }
    }
}

/**
 * The device's MediaStore Downloads for the tests: files by display name, their content in a folder (written and
 * read through the content resolver's streams: a file descriptor of the JVM's files needs java.io opened).
 */
class ReportDownloads : ContentProvider() {
    /**
     * Display names in the order they were inserted; the list's size also gives each new item its
     * ID.
     */
    val names = mutableListOf<String>()
    /**
     * Created on first use in the application's cache dir; mkdirs makes it if it is missing.
     */
    private val folder: File by lazy { File(RuntimeEnvironment.getApplication().cacheDir, "downloads").apply { mkdirs() } }

    /**
     * The URI's last segment is the item's ID, which names its file.
     */
    fun bytes(uri: Uri): ByteArray = File(folder, uri.lastPathSegment!!).readBytes()

    override fun onCreate() = true

    /**
     * Without a display name the insert returns null and registers nothing. Otherwise the item's
     * ID is names.size after adding, so the first insert gets ID 1 and the second ID 2. Both
     * stream suppliers are registered on the item, so the app's openOutputStream and a later
     * openInputStream reach the same file.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        names += values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
        val item = ContentUris.withAppendedId(uri, names.size.toLong())
        val file = File(folder, item.lastPathSegment!!)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(item) { FileInputStream(file) }
        return item
    }

    /**
     * Removes the names listed in selectionArgs and returns how many went. A null selectionArgs
     * removes nothing, and files stay in the folder.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val before = names.size
        names.removeAll { selectionArgs?.contains(it) == true }
        return before - names.size
    }

    /**
     * Gives no cursor for queries, no MIME type, and reports no rows updated.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
