package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import app.syvador.AutomaticPairingCardViewModel
import app.syvador.AutomaticPairingCardViewModel.PairingState
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** The dashboard's pairing card (J13): the automatic Confidence pairing its view model runs against the backend stand-in. */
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
        waitFor { card.uiState.value !is PairingState.Idle }
        return card.uiState.value
    }

    @Test
    fun aPatientWithoutConfidenceSensorIsAskedToPairOneAndThenTheCardPairsIt() {
        backend.setConfidenceSensor(patient.patientId, false)
        val state = pairingCard(showErrorOnFail = false)
        assertEquals(PairingState.ShouldPairSensorConfidence(false), state)
        assertFalse((state as PairingState.ShouldPairSensorConfidence).hideButton)
        assertTrue(backend.pairedCgms(patient.patientId).isEmpty())

        // the patient starts a sensor in the Confidence app: the card's pairing goes through, the first sync is still to come
        backend.setConfidenceSensor(patient.patientId, true)
        val paired = pairingCard(showErrorOnFail = false)
        assertTrue(paired is PairingState.Paired)
        assertEquals(listOf(BackendStandIn.MODEL_CGM_CONFIDENCE), backend.pairedCgms(patient.patientId).map { it["model"] })

        // once the first sync is done, the card's check completes
        GlobalContext.get().get<sync.SyncStatusFlags>().setSyncCompleted(true)
        assertEquals(PairingState.Completed.INSTANCE, pairingCard(showErrorOnFail = true))
    }

    @Test
    fun withoutInternetTheCardIsOfflineAndNothingIsPaired() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val pairedBefore = backend.pairedCgms(patient.patientId)
        assertEquals(PairingState.Offline(false), pairingCard(showErrorOnFail = false))
        assertEquals(pairedBefore, backend.pairedCgms(patient.patientId))
    }
}
