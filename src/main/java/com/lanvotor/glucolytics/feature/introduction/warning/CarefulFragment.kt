/*
 * Shows the introduction's caution screen and passes its button press to the view model, whose
 * uiState then drives the screen. A Navigate model leaves for the host or the pager screen, and a
 * DisableButton model disables the button. The system back press goes to the pager screen through
 * the same action, while the toolbar arrow only navigates back.
 */
package com.lanvotor.glucolytics.feature.introduction.warning

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.introduction.databinding.FragmentCarefulBinding
import app.ui.common.handleBackPress
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import scrolling.bindShadowOnScroll
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class CarefulFragment : Fragment(R.layout.fragment_careful) {
    private val navigationHelper: NavigationHelper = get()
    private val viewModel by viewModel<CarefulViewModel>()
    private val binding by viewBinding(FragmentCarefulBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.contentView) {
            toolbar.setNavigationOnClickListener { navigationHelper.navigateBack(this@CarefulFragment) }
            contentTitle.text = getString(R.string.firstStart_beCareful)
            toolbar.navigationIcon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back)
        }

        bindShadowOnScroll(binding.scrollView, binding.contentView.toolbar)
        binding.button.setOnClickListener {
            viewModel.recordConsent()
        }

        // System back does not pop the stack; it follows the same pager action that the
        // PagerFragmentFragment destination uses.
        handleBackPress {
            navigationHelper.navigateTo(R.id.action_carefulFragment_to_pagerFragment, this@CarefulFragment)
        }

        // This is observed with viewLifecycleOwner so that updateUI, which touches the binding,
        // only runs while the view exists.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateUI)
    }

    private fun updateUI(uiModel: CarefulViewModel.UiModel) {
        when (uiModel) {
            is CarefulViewModel.UiModel.Navigate -> {
                when (uiModel.destination) {
                    // The menu destination uses navigateToHost rather than a navigation action id.
                    CarefulViewModel.UiModel.Navigate.Destination.MenuFragment -> navigationHelper.navigateToHost(this)
                    CarefulViewModel.UiModel.Navigate.Destination.PagerFragmentFragment -> {
                        navigationHelper.navigateTo(R.id.action_carefulFragment_to_pagerFragment, this)
                    }
                }
            }
            is CarefulViewModel.UiModel.DisableButton -> binding.button.disable()
        }

    }

}
