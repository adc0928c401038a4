/*
 * Success screen for simulator CGM pairing. The OK button and the back press both post an
 * OpenPairing event into the view model's events. An EventObserver on those events feeds
 * handleNavigation, which turns the event into the navigation action to the braneVia screen, so
 * both inputs share one path.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import app.ui.common.handleBackPress
import app.ui.common.setStatusBarColor
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.devices.databinding.FragmentPairSuccessBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class PairSuccessFragment : Fragment(R.layout.fragment_pair_success) {

    private val navigator: NavigationHelper = get()
    private val viewModel: PairSuccessViewModel by viewModel()
    private val binding by viewBinding(FragmentPairSuccessBinding::bind)

    override fun onResume() {
        // Runs on every resume, after onViewCreated has already set gradient_end, so white is the
        // status bar color once the screen is resumed.
        setStatusBarColor(R.color.white, this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.gradient_end, this)

        binding.okButton.setOnClickListener {
            viewModel.events.setValue(
                EventWrapper(PairSuccessViewModel.Event.OpenPairing)
            )
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver(::handleNavigation))

        handleBackPress {
            viewModel.events.setValue(
                EventWrapper(PairSuccessViewModel.Event.OpenPairing)
            )
        }
    }

    private fun handleNavigation(event: PairSuccessViewModel.Event) {
        // Only OpenPairing navigates; any other event of this type is dropped.
        if (event == PairSuccessViewModel.Event.OpenPairing) {
            navigator.navigateTo(
                R.id.action_pairSuccessFragment_to_braneViaFragment,
                this,
            )
        }
    }
}
