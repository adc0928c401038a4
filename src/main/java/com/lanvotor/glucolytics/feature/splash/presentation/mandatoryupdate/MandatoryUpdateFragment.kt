/*
 * Shows a blocking update screen whose message and store URL come from the fragment arguments. The
 * button and the OpenStore event both open that URL with ACTION_VIEW. Back press finishes the
 * activity instead of leaving the screen, while NoUpdate is only logged.
 */
package com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.logging.AppLogger
import app.navigation.EventObserver
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding as fragmentViewBinding
import app.ui.common.handleBackPress
import app.ui.common.hideKeyboard
import com.lanvotor.glucolytics.feature.splash.databinding.FragmentMandatoryUpdateBinding
import com.roche.smartguide.predict.eu.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class MandatoryUpdateFragment :
    Fragment(R.layout.fragment_mandatory_update) {

    private val binding: FragmentMandatoryUpdateBinding by fragmentViewBinding(
        FragmentMandatoryUpdateBinding::bind,
    )
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MandatoryUpdateViewModel>()
    }

    private var updateMessage: String? = null
    private var updateTargetUrl: String? = null

    override fun onResume() {
        super.onResume()
        // Running this in onResume hides the keyboard again each time the screen returns to the
        // foreground, for example after the store.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before showMessage, which reads updateMessage immediately; the URL is read
        // later, only when it is used.
        extractIntentExtra()
        // Finishing the hosting activity means the user cannot step back past the update screen.
        handleBackPress { activity?.finish() }
        observeViewModelActions()
        showMessage()
        buttonNavToMarket()
    }

    private fun extractIntentExtra() = with(arguments) {
        // Without arguments both fields stay null, and the description then shows no text.
        updateMessage = this?.getSerializable("mandatory_update_message") as String?
        updateTargetUrl =
            this?.getSerializable("mandatory_update_target_url") as String?
    }

    private fun buttonNavToMarket() {
        binding.updateNow.setOnClickListener {
            // The URL is parsed when the button is clicked, not when the listener is set up.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateTargetUrl))
            startActivity(intent)
        }
    }

    private fun showMessage() {
        binding.mandatoryUpdateDescription.text = updateMessage
    }

    private fun observeViewModelActions() {
        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is MandatoryUpdateViewModel.Event.OpenStore ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateTargetUrl)))

                is MandatoryUpdateViewModel.Event.NoUpdate -> {
                    AppLogger.log("Not handled")
                }
            }
        })
    }
}
