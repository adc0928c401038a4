/*
 * Connect screen for the simulator CGM, built on ConnectFragment. Its hooks set the toolbar title,
 * brand image, instruction text and instruction icon, and setupListeners navigates to the web view
 * login destination.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import android.widget.TextView
import com.roche.smartguide.predict.eu.R
import disconnect.ConnectFragment

class SimulatorConnectFragment : ConnectFragment() {

    override fun observeState() {
        (binding.toolbar.title as TextView).text = getString(R.string.braneVia_simulatorCGM)
    }

    override fun setupContent() {
        // Drawable resource id
        binding.image.setImageResource(R.drawable.ic_simulator_brand)
        binding.instructionRow.setInstructionText(getString(R.string.braneVia_simulator_instruction))
        binding.instructionRow.setInstructionIcon(R.drawable.ic_pair_devices_press)
    }

    override fun setupListeners() {
        navigator.navigateTo(
            R.id.simulator_connect_webview_login_fragment,
            this,
        )
    }
}
