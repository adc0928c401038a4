/*
 * Shows a success screen after a setup step, with an optional title and message read from the
 * fragment arguments. It then sends the user to a destination id that also comes from the
 * arguments. The OK button and the system back press both call navigateToNextDestination, so both
 * exits lead to the same place. The status bar is recoloured in onViewCreated and reset in
 * onResume.
 */
package com.lanvotor.glucolytics.core.shared.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.shared.databinding.FragmentSetupSuccessBinding
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import app.ui.common.setStatusBarColor as changeStatusBarColor
import app.ui.common.handleBackPress
import app.ui.common.resetStatusBarColor
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class SetupSuccessFragment : Fragment(R.layout.fragment_setup_success) {

    private val binding: FragmentSetupSuccessBinding by viewBinding(FragmentSetupSuccessBinding::bind)
    private val navigator: NavigationHelper = get()

    override fun onResume() {
        resetStatusBarColor()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        changeStatusBarColor(R.color.gradient_end, this)

        // Either text may be absent. A null value leaves the layout's own text in place.
        val title = arguments?.getString("setup_success_title")
        val message = arguments?.getString("setup_success_message")

        title?.let { binding.successTitle.text = it }
        message?.let { binding.successDescription.text = it }

        with(binding.okButton) {
            setOnClickListener {
                navigateToNextDestination()
            }
        }
        handleBackPress {
            navigateToNextDestination()
        }
    }

    /**
     * If the target is the dashboard, this pops the back stack down to it instead of pushing a new
     * entry. Any other id navigates forward. With no arguments at all, the id is null and nothing
     * happens.
     */
    private fun navigateToNextDestination() {
        when (val nextDestination = arguments?.getInt("setup_success_screen_next_destination")) {
            R.id.dashboard_fragment -> {
                navigator.popBackStackTo(this, nextDestination)
            }
            else -> {
                nextDestination?.let {
                    navigator.navigateTo(it, this)
                }
            }
        }
    }
}
