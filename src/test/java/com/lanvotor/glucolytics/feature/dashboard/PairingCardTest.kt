/*
 * Checks the dashboard pairing card's view model while the phone has no internet. A view model
 * from Koin runs its pairing check, and the test waits for it to leave Idle. The backend's list of
 * paired CGMs must then be unchanged. The patient signs in before each test and Koin stops after
 * it.
 */
package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import app.syvador.AutomaticPairingCardViewModel
import app.syvador.AutomaticPairingCardViewModel.PairingState
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The dashboard's pairing card: its view model's check offline (the pairing itself: ConfidencePairingTest). */
@RunWith(RobolectricTestRunner::class)
class PairingCardTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-card", "patient-card")

    @Before
    fun setUp() = patient.signIn()

    @After
    fun tearDown() = stopKoin()

    /** The state the card shows after the view model's pairing check (a fresh card, as the dashboard creates it). */
    private fun pairingCard(showErrorOnFail: Boolean): PairingState {
        val card = GlobalContext.get().get<AutomaticPairingCardViewModel>()
        card.startPairing(showErrorOnFail)
        // Returns the first state other than Idle, so only the outcome of the check is compared,
        // not any later change.
        waitFor { card.uiState.value !is PairingState.Idle }
        return card.uiState.value
    }

    @Test
    fun withoutInternetTheCardIsOfflineAndNothingIsPaired() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Giving the active network empty capabilities leaves it without internet capability,
        // which the card is expected to report as Offline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // This list is taken before the check and compared after it: an offline check must not
        // pair anything on the server.
        val pairedBefore = backend.pairedCgms(patient.patientId)
        // The expected state carries false, the same value passed as showErrorOnFail.
        assertEquals(PairingState.Offline(false), pairingCard(showErrorOnFail = false))
        assertEquals(pairedBefore, backend.pairedCgms(patient.patientId))
    }
}
