/*
 * Supplies the simulator CGM's strings, header text and brand image to the shared disconnect
 * screen, each returned through an override that DisconnectFragment calls.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import android.widget.TextView
import com.roche.smartguide.predict.eu.R
import disconnect.DisconnectFragment

internal class SimulatorDisconnectFragment : DisconnectFragment() {

    override fun getStartRange(): Pair<Int, Int> =
        Pair(R.string.cgm_disconnect_error_title, R.string.cgm_disconnect_error_message)

    override fun getEndRange(): Pair<Int, Int> =
        Pair(R.string.cgm_disconnect, R.string.cgm_disconnect_message)

    override fun setupViews() {
        (binding.includedHeader.innerTextView as TextView).text = getString(R.string.braneVia_simulatorCGM)
    }

    override fun setupContent() {
        binding.brandImage.setImageResource(R.drawable.ic_simulator_brand)
    }
}
