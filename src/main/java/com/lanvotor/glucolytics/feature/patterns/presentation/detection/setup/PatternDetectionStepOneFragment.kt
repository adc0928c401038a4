/*
 * Shows the first step of the pattern detection setup and passes its button and switch input to a
 * container view model. That view model is resolved from the activity's store, and its ui model
 * comes back through updateUi. There, updateUi either sets the daily notifications switch or opens
 * the notification settings.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.navigation.NavigationHelper

import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternsStepOneBinding

import inject.KeyValueStore

import app.logging.AppLogger

import v4.FragmentBindingUtils

import viewmodel.ViewModelResolver

class PatternDetectionStepOneFragment : Fragment(R.layout.fragment_patterns_step_one) {

    private val navigationHelper: NavigationHelper =
        KeyValueStore.getScope(this).get(NavigationHelper::class, null, null)

    // Shared with the owner returned by R(), resolved on first access
    private val containerViewModel: PatternDetectionSetupContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is taken from the activity's store, not the fragment's, so the instance
        // is kept for the activity rather than for this fragment.
        ViewModelResolver.resolve(
            PatternDetectionSetupContainerViewModel::class,
            requireActivity().viewModelStore,
            defaultViewModelCreationExtras,
            null,
            KeyValueStore.getScope(this),
            null
        )
    }

    private val binding: FragmentPatternsStepOneBinding by FragmentBindingUtils.viewBinding(
        this,
        FragmentPatternsStepOneBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observing with the view lifecycle stops updates once the view is destroyed, so updateUi
        // only reaches the binding while a view exists.
        containerViewModel.uiModel.observe(viewLifecycleOwner, ::updateUi)

        binding.nextButton.setOnClickListener { containerViewModel.onNextClicked() }
        binding.dailyNotificationsSwitch.setOnCheckedChangeListener { _, checked ->
            containerViewModel.onDailyNotificationsToggled(checked)
        }
    }

    private fun updateUi(uiModel: PatternDetectionSetupContainerViewModel.UiModel) {
        when (uiModel) {
            is PatternDetectionSetupContainerViewModel.UiModel.DailyNotificationsToggled -> {
                // Assigning isChecked fires the switch's change listener when the value differs,
                // which reports the toggle to the view model again.
                binding.dailyNotificationsSwitch.isChecked = uiModel.enabled
            }
            is PatternDetectionSetupContainerViewModel.UiModel.NavigateNext -> {
                navigationHelper.openNotificationSettings(this)
            }
            else -> {
                // Any other variant is only logged and leaves the view unchanged.
                AppLogger.log("case not handled here")
            }
        }
    }
}
