/*
 * An onboarding screen that asks for permission to post notifications, then moves on. The next
 * button starts the system permission request. The granted result goes to the view model through
 * onPreferenceSubmitted. The fragment watches pushState and moves forward only when it becomes
 * Skipped, passing along the diabetes-type back-selection argument. Both the toolbar arrow and the
 * system back button go to the welcome screen.
 */
package com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.common.handleBackPress
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.onboarding.databinding.FragmentPushNotifBinding
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
// import app.sync3.SyncViewModel (device registration, with the push jobs: DeviceRegistrar is not in the build yet)
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class PushNotifFragment : Fragment(R.layout.fragment_push_notif) {

    private val navigator: NavigationHelper = get()

    // private val onboardingViewModel: SyncViewModel by viewModel()

    private val pushNotifViewModel: PushNotificationViewModel by viewModel()

    private val binding by viewBinding(FragmentPushNotifBinding::bind)

    /**
     * The launcher is registered as a property so it exists before the fragment starts, which the
     * Activity Result API requires. The callback gets true only if the user allowed the
     * permission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // onboardingViewModel.completeOnboarding()
            pushNotifViewModel.onPreferenceSubmitted(granted)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val toolbar = binding.toolbarLayout.toolbar

        toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        toolbar.setNavigationOnClickListener {
            navigator.navigateTo(
                R.id.action_pushNotifFragment_to_welcomeFragment,
                this
            )
        }

        // context is null once the fragment is detached, and then the tint is cleared rather than
        // set.
        toolbar.foregroundTintList =
            context?.let { ContextCompat.getColorStateList(it, R.color.silverMedium) }

        binding.nextButtonPushNotif.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not get a second observer.
        pushNotifViewModel.pushState.observe(viewLifecycleOwner) { state ->
            if (state is PushNotificationViewModel.PushState.Skipped) {

                // getInt gives null only when there is no arguments bundle. With a bundle that
                // lacks the key, it gives 0, and that 0 is forwarded.
                val veldeNexSelectionBack =
                    arguments?.getInt("onboarding_diabetes_type_on_back_selection")

                navigator.navigateWithArgs(
                    this,
                    R.id.action_pushNotifFragment_to_VeldeNexFragment,
                    Bundle().apply {
                        veldeNexSelectionBack?.let {
                            putInt(
                                "onboarding_diabetes_type_on_back_selection",
                                it
                            )
                        }
                    }
                )
            }
        }

        // System back does the same as the toolbar arrow.
        handleBackPress {
            navigator.navigateTo(R.id.action_pushNotifFragment_to_welcomeFragment, this)
        }
    }
}
