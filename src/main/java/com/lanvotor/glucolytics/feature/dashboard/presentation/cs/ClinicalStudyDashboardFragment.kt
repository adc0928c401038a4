/*
 * Holds the clinical-study dashboard screen in a loading state until ClinicalStudyViewModel
 * decides which study mode applies, then routes the user. onStart asks for a fresh check each time
 * the fragment starts. onViewCreated collects the resulting status only while the view is at least
 * STARTED. Regular and ZentaRia open the dashboard, and Blinded starts automatic pairing, whose
 * state comes back through the pairing view model's LiveData. Error shows the error state, whose
 * retry button opens the clinical study setup screen.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation.cs

import app.activity.BaseOopsScreenFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ContentBinding
import app.clinical.ClinicalStudyStateHandler
import app.syvador.AutomaticPairingCardViewModel
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.dashboard.presentation.cs.ClinicalStudyViewModel.ClinicalStudyStatus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.navigation.EventObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.handleBackPress
import app.viewmodel.StateViewModel

class ClinicalStudyDashboardFragment : BaseOopsScreenFragment() {
    private val sensorViewModel by activityViewModel<StateViewModel>()
    private val automaticPairingViewModel by viewModel<AutomaticPairingCardViewModel>()
    private val clinicalStudyViewModel by viewModel<ClinicalStudyViewModel>()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen re-evaluates the study state. The
        // answer reaches the UI only through the status collection set up in onViewCreated.
        clinicalStudyViewModel.checkClinicalStudyState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Shown before any status arrives, because the initial Undefined status does nothing. Only
        // Regular or ZentaRia dismiss it.
        showLoadingDialog()
        // Tied to the view lifecycle, so pairing updates stop arriving once the view is destroyed.
        automaticPairingViewModel.stateLiveData.observe(viewLifecycleOwner, EventObserver(::handleAutomaticPairingStatus))
        // Back finishes this activity and the ones below it in its task instead of returning to a
        // previous screen.
        handleBackPress(this) { requireActivity().finishAffinity() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and skips a status equal to the one just handled, so
            // a repeated Blinded does not restart pairing.
            clinicalStudyViewModel.status.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).distinctUntilChanged().collect(::handleClinicalStudyStatus)
        }
    }

    private fun handleClinicalStudyStatus(clinicalStudyStatus: ClinicalStudyStatus) {
        when (clinicalStudyStatus) {
            ClinicalStudyViewModel.ClinicalStudyStatus.Regular -> {
                dismissLoadingDialog()
                navigationHelper.navigateTo(R.id.dashboard_fragment, this)
            }
            ClinicalStudyViewModel.ClinicalStudyStatus.ZentaRia -> {
                dismissLoadingDialog()
                navigationHelper.navigateTo(R.id.dashboard_fragment, this)
            }
            // The loading dialog stays visible here, since pairing for the clinical study is still
            // in progress.
            ClinicalStudyViewModel.ClinicalStudyStatus.Blinded -> {
                automaticPairingViewModel.startPairing(isClinicalStudy = true)
            }
            ClinicalStudyViewModel.ClinicalStudyStatus.Error -> {
                showErrorState()
            }
            ClinicalStudyViewModel.ClinicalStudyStatus.Loading -> {
                // Clears the activity-scoped sensor state shared with other screens before showing
                // the loading dialog.
                sensorViewModel.reset()
                showLoadingDialog()
            }
            ClinicalStudyViewModel.ClinicalStudyStatus.Undefined -> {
                // do nothing
            }
        }
    }

    override fun onViewReady() {
        // Casts the base binding, so this screen's layout must be a ContentBinding or the cast
        // throws.
        val button = (binding as ContentBinding).content.buttonRetry
        button.setOnClickListener {
            navigationHelper.navigateTo(R.id.set_clinical_study_fragment, this)
        }
    }

    /** The pairing's state, as the decompiled body (ClinicalStudyStateHandler) handles it. */
    private fun handleAutomaticPairingStatus(pairingState: AutomaticPairingCardViewModel.PairingState) {
        ClinicalStudyStateHandler(1, this, ClinicalStudyDashboardFragment::class.java, "handleAutomaticPairingStatus",
            "handleAutomaticPairingStatus(Lapp/syvador/AutomaticPairingCardViewModel\$PairingState;)V", 0).i(pairingState)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
