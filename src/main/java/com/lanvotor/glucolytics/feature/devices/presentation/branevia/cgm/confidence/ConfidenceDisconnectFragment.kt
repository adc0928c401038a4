/*
 * Disconnect screen for the Confidence CGM, built on DisconnectFragment. Its hooks set the toolbar
 * title and brand image, hide the disconnect button, and supply string resource pairs for the base
 * class's texts.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.confidence

import android.view.View
import android.widget.TextView
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import disconnect.DisconnectFragment
import org.koin.android.ext.android.get

class ConfidenceDisconnectFragment : DisconnectFragment() {
    private val eventTracker: BuildConfigProvider = get()

    override fun setupViews() {
        (binding.toolbar.title as TextView).text = getString(R.string.braneVia_confidenceCGM)
    }

    override fun setupContent() {
        binding.image.setImageResource(R.drawable.ic_confidence)
        // eventTracker.trackScreen(): the screen's analytics event (no such member; which event, the code does not say)
        binding.disconnectButton.visibility = View.GONE
    }

    /**
     * Each pair holds the title resource first and the message second. This one holds the
     * disconnect error texts, while getEndRange holds the normal disconnect texts.
     */
    override fun getStartRange(): Pair<Int, Int> =
        R.string.cgm_disconnect_error_title to R.string.cgm_disconnect_error_message

    override fun getEndRange(): Pair<Int, Int> = R.string.cgm_disconnect to R.string.cgm_disconnect_message
}
