/*
 * Shows an information screen with a scrolling body and a toolbar whose back arrow, like the
 * system back press, pops the navigation stack to the dashboard fragment. The StateViewModel is
 * obtained with Koin's sharedViewModel, so its state belongs to the hosting activity and outlives
 * this fragment; it is reset when the view is destroyed.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation.information

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.ui.common.handleBackPress
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.dashboard.databinding.FragmentInformationBinding
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import elevation.applyShadowOnScroll
import app.viewmodel.StateViewModel

class InformationFragment : Fragment(R.layout.fragment_information) {

    private val navigator: NavigationHelper = get()
    private val binding by viewBinding(FragmentInformationBinding::bind)
    private val viewModel: StateViewModel by sharedViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation is cancelled and the activity-scoped state is reset on every view
        // teardown, so a later screen reading the StateViewModel does not see state left by this
        // one.
        binding.infoAnimation.cancelAnimation()
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with (binding) {
        toolbarLayout.toolbar.setNavigationOnClickListener {
            // Pops back to dashboard_fragment rather than one step.
            navigator.popBackStackTo(
                fragment = this@InformationFragment,
                popUpTo = R.id.dashboard_fragment,
            )
        }
        toolbarLayout.title.text = getString(R.string.dashboard_glucosePrediction_info_title)
        toolbarLayout.toolbar.navigationIcon = AppCompatResources.getDrawable(requireContext(),
            R.drawable.ic_back
        )
        // The toolbar's shadow follows the scroll position of the information content.
        informationScrollView.applyShadowOnScroll(toolbarLayout.toolbar)
        // System back also returns to the dashboard
        handleBackPress {
            navigator.popBackStackTo(
                fragment = this@InformationFragment,
                popUpTo = R.id.dashboard_fragment,
            )
        }
    }
}
