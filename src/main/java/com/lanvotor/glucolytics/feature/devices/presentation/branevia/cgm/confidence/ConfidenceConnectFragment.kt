/*
 * Connect screen for the Confidence CGM, built on ConnectFragment. Its hooks set the toolbar title
 * and instruction text, and its setupListeners hook calls openConfidenceHome on the inherited
 * navigator. onViewCreated also adds an observer of the view model's uiState.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.confidence

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.zentaria.ZentaRiaViewModel
import com.roche.smartguide.predict.eu.R
import devices.confidence.ConfidenceConnectObserver
import app.navigation.openConfidenceHome
import disconnect.ConnectFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfidenceConnectFragment : ConnectFragment() {

    private val viewModel: ZentaRiaViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after the base setup and tied to viewLifecycleOwner, so
        // ConfidenceConnectObserver receives uiState only while this fragment's view exists.
        viewModel.uiState.observe(viewLifecycleOwner, ConfidenceConnectObserver(this))
    }

    override fun observeState() {
        (binding.toolbar.title as TextView).text = getString(R.string.braneVia_confidenceCGM)
    }

    override fun setupContent() {
        binding.instructionRow.setInstructionText(getString(R.string.cgm_confidence_instruction))
    }

    override fun setupListeners() {
        navigator.openConfidenceHome(this)
    }
}
