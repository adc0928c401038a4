/*
 * Acts as a routing screen. It resets the activity-shared StateViewModel, then posts a UiModel
 * chosen by the repository's clinical-study flag, and its observer navigates to the matching
 * destination.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.StateViewModel

class HomeFragment : Fragment(R.layout.fragment_home) {

    private val navigator: NavigationHelper = get()

    private val trackerViewModel by activityViewModel<StateViewModel>()

    private val homeViewModel by viewModel<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // trackerViewModel is activity-scoped, so this reset also clears state seen by other
        // fragments of the same activity.
        trackerViewModel.reset()

        with(homeViewModel) {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            state.observe(viewLifecycleOwner, ::handleNavigation)
            // For example, isClinicalStudy() returning true posts ClinicalStudy, and
            // handleNavigation sends that to clinical_study_dashboard_fragment.
            if (repository.isClinicalStudy()) state.setValue(HomeViewModel.UiModel.ClinicalStudy) else state.setValue(HomeViewModel.UiModel.Dashboard)
        }
    }

    private fun handleNavigation(uiModel: HomeViewModel.UiModel) {
        when (uiModel) {
            is HomeViewModel.UiModel.ClinicalStudy -> navigator.navigateTo(R.id.clinical_study_dashboard_fragment, this)
            is HomeViewModel.UiModel.Dashboard -> navigator.navigateTo(R.id.dashboard_fragment, this)
        }
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
