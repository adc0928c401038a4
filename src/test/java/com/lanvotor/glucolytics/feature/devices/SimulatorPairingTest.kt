/*
 * Drives the simulator pairing screens in a Robolectric MenuItemHostActivity, opened straight at
 * their navigation destinations, and checks the outcome on the backend and in the app's stores.
 * Each test signs in a fresh patient against a backend shared by the whole class. It then either
 * clicks views or calls the WebView client by hand with requests built by request(). Pairing and
 * unpairing run asynchronously, so the tests poll with waitFor and settle the main looper with
 * idle(). Koin is stopped after each test, so every test resolves its use cases and stores from a
 * new graph.
 */
package com.lanvotor.glucolytics.feature.devices

import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.devices.simulator.SimulatorWebClient
import app.navigation.EventWrapper
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import app.cgm.ConnectedCgmEntity
import app.storage.LastRequestTimestampStore
import app.storage.PatientRecordStore
import app.storage4.PairingTimestampStore
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorConnectViewModel
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorConnectWebViewLoginFragment
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorUrlUseCase
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.MenuItemHostActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.ZonedDateTime

/**
 * The CGM simulator's pairing. The connections list of this flavour offers only the Confidence CGM
 * (BraneViaViewModel: the simulator's entry was removed with its flavour branch), so the simulator's
 * screens are opened at their navigation destinations; from there on they run as the user goes, against
 * the backend stand-in's simulator login page.
 */
@RunWith(RobolectricTestRunner::class)
class SimulatorPairingTest {

    /**
     * This is class-wide state: the backend lives for all tests of the class, and the counter
     * numbers their patients.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        /**
         * JUnit makes a new instance per test, so each test's patient takes the next number:
         * patient-simulator-1, then -2, and so on.
         */
        private var patients = 0
    }

    // a patient of its own for each test: the backend keeps a patient's pairings from one test to the next
    private val patient = SignedInPatient(backend, "account-simulator-${++patients}", "patient-simulator-$patients")

    @Before
    fun setUp() {
        // The provider is registered before sign-in, so it already answers for the MediaStore
        // authority when the patient signs in.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        patient.signIn()
    }

    /**
     * Stopping Koin lets the next test's app start its own Koin graph, because starting one while
     * another is running throws.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * This is a minimal WebResourceRequest for calling the WebView client directly: main frame,
     * not a redirect, no gesture. Its headers are copied into a new map.
     */
    private fun request(url: String, method: String, headers: Map<String, String> = emptyMap()) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = method
        override fun getRequestHeaders(): Map<String, String> = HashMap(headers)
    }

    private fun MenuItemHostActivity.currentFragment() =
        (supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun MenuItemHostActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment).navController.currentDestination!!.id

    /**
     * This is a getter, so the URL is built at each use. A property initialiser would run before
     * setUp signs the patient in.
     */
    private val loginUrl get() = GlobalContext.get().get<BuildConfigProvider>().platformBaseUrl + "simulator/login?token=" + patient.accessToken

    @Test
    fun signingInOnTheSimulatorPagePairsIt() {
        val activity = MenuItemHostActivity.start(R.id.simulator_webview_fragment)
        val fragment = activity.currentFragment() as SimulatorWebViewFragment
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The fragment loads the login URL as soon as it starts, with the patient's token as a
        // query parameter.
        assertEquals(loginUrl, shadowOf(webView).lastLoadedUrl)

        // the WebView's GET of the page goes through the app, which fetches it from the backend
        val client = shadowOf(webView).webViewClient as SimulatorWebClient
        // The !! fails the test if the client returns no response and leaves the WebView to load
        // the page itself.
        val page: WebResourceResponse = client.shouldInterceptRequest(webView, request(loginUrl, "GET", mapOf("Accept" to "text/html")))!!
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.reader().readText().contains("<form method=\"post\""))
        assertEquals(mapOf("Accept" to "text/html"), fragment.requestHeaders)

        // the user signs in: the page's form body, read by extractFormBody(), is posted by the app
        SimulatorWebClient.FormBodyCallback(fragment, loginUrl)
            .onReceiveValue("\"token=${patient.accessToken}&username=ada&password=secret\"")
        // The value is quoted like a JavaScript result. The post and the pairing run
        // asynchronously, so the test polls for the success screen.
        waitFor { activity.destination() == R.id.fragment_pair_success }

        // The backend's paired CGM takes the username with a simulator- prefix as its id, and
        // model 1.
        assertEquals(listOf("simulator-ada" to 1), backend.pairedCgms(patient.patientId).map { it["id"] to it["model"] })
        activity.findViewById<Button>(R.id.okButton).performClick()
        idle()
        assertEquals(R.id.braneVia_fragment, activity.destination())
    }

    @Test
    fun aSignInPostThatCannotBeSentEndsTheLoading() {
        val activity = MenuItemHostActivity.start(R.id.simulator_webview_fragment)
        val fragment = activity.currentFragment() as SimulatorWebViewFragment
        // nothing listens on the form's address: the post fails
        SimulatorWebClient.FormBodyCallback(fragment, "http://localhost:1/simulator/login").onReceiveValue("\"username=ada&password=secret\"")
        // The failed post surfaces as an ErrorResult in the view model. idle() then lets the
        // screen observe it before the progress bar is checked.
        waitFor { fragment.viewModel.uiState.value is ErrorResult }
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun connectOpensTheLoginPageAndWatchesForThePairedRedirect() {
        val activity = MenuItemHostActivity.start(R.id.simulator_connect_fragment)
        assertEquals("CGM simulator", activity.findViewById<TextView>(R.id.title).text.toString())
        // Connect navigates to the login WebView screen, which loads the same login URL as the
        // pairing screen.
        activity.findViewById<Button>(R.id.connectButton).performClick()
        idle()
        assertEquals(R.id.simulator_connect_webview_login_fragment, activity.destination())
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(loginUrl, shadowOf(webView).lastLoadedUrl)

        val viewModel = (activity.currentFragment() as SimulatorConnectWebViewLoginFragment).viewModel
        val events = mutableListOf<SimulatorConnectViewModel.Event>()
        // observeForever needs no lifecycle owner. Each EventWrapper is unwrapped to its content
        // so that the order of events can be compared.
        viewModel.events.observeForever { events += (it as EventWrapper).content }
        val client = shadowOf(webView).webViewClient
        // The callback URL with a status gives CallbackUrlLoaded. Any other URL, here a POST to
        // the login page, gives OtherUrlLoaded, and an HTTP error gives SimulatorUnavailable, in
        // call order.
        client.shouldOverrideUrlLoading(webView, request(viewModel.callbackUrl + "?status=200", "GET"))
        client.shouldOverrideUrlLoading(webView, request(loginUrl, "POST"))
        client.onReceivedHttpError(webView, request(loginUrl, "GET"), WebResourceResponse("text/html", "utf-8", 503, "Unavailable", emptyMap(), null))
        assertEquals(
            listOf(SimulatorConnectViewModel.Event.CallbackUrlLoaded::class, SimulatorConnectViewModel.Event.OtherUrlLoaded::class, SimulatorConnectViewModel.Event.SimulatorUnavailable::class),
            events.map { it::class },
        )
    }

    /**
     * Resolves SimulatorUrlUseCase from Koin and starts the login for the given model. It polls
     * until the state is a success or an error, then returns the data or the error value.
     */
    private fun login(model: Int): Any? {
        val viewModel = GlobalContext.get().get<SimulatorUrlUseCase>()
        viewModel.login(model)
        waitFor { viewModel.state.value.let { it is SuccessResult || it is ErrorResult } }
        return viewModel.state.value.let { (it as? SuccessResult)?.data ?: (it as ErrorResult).error }
    }

    @Test
    fun theLoginPairsTheModelAndNamesItsErrors() {
        // A login that pairs returns RefreshUrl and leaves one paired CGM with id Simulator and
        // model 1.
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.RefreshUrl, login(1))
        assertEquals(listOf("Simulator" to 1), backend.pairedCgms(patient.patientId).map { it["id"] to it["model"] })

        // Each failure maps to its own error: a 409 from the cgm endpoint to MissingConfiguration,
        // a 500 to ConnectionFailed, and revoked tokens to SessionExpired.
        backend.failNext("cgm", 409, 1)
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.SimulatorUrlError.MissingConfiguration, login(1))
        backend.failNext("cgm", 500, 0)
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.SimulatorUrlError.ConnectionFailed, login(1))
        backend.revokeTokens(patient.accountId)
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.SimulatorUrlError.SessionExpired, login(1))
    }

    @Test
    fun aNewPairingReplacesTheDeviceKeptOnThePhone() {
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.RefreshUrl, login(1))
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.RefreshUrl, login(3))
        // After two pairings with different models, the phone keeps a single device record, not
        // one per pairing.
        val kept = GlobalContext.get().get<PatientRecordStore>().getCgmDevices(patient.patientId)
        assertEquals(listOf("Confidence"), kept.map { (it as ConnectedCgmEntity).cgmDeviceId })
    }

    @Test
    fun disconnectUnpairsTheSimulator() {
        assertEquals(SimulatorUrlUseCase.SimulatorUrlInput.RefreshUrl, login(1))
        val lastRequest = GlobalContext.get().get<LastRequestTimestampStore>()
        // A stored last-request time gives the disconnect something to clear, and the final wait
        // requires it to read back as null.
        lastRequest.save("2026-03-01T08:00:00+01:00")
        val activity = MenuItemHostActivity.start(R.id.simulator_disconnect_fragment)
        idle()
        assertEquals("CGM simulator", activity.findViewById<TextView>(R.id.innerTextView).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.lastCgmValue).text.isNotEmpty())

        activity.findViewById<Button>(R.id.disconnectButton).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Your CGM values will no longer be shown in the app.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Disconnecting removes the pairing on the backend and clears the stored last-request
        // time. Both happen asynchronously, hence the poll.
        waitFor { backend.pairedCgms(patient.patientId).isEmpty() && lastRequest.load() == null }
    }

    @Test
    fun theFirstPairingsTimeIsKept() {
        val viewModel = GlobalContext.get().get<SimulatorUrlUseCase>()
        val first = ZonedDateTime.parse("2026-03-01T08:00:00+01:00")
        // The second save, three days later, does not replace the first, so the store keeps the
        // earliest pairing time.
        viewModel.saveFirstPairTimestamp(first)
        viewModel.saveFirstPairTimestamp(first.plusDays(3))
        assertEquals("2026-03-01T08:00:00+01:00", GlobalContext.get().get<PairingTimestampStore>().timestamp)
    }
}
