/*
 * Shows the final onboarding screen, starts the finishing work and sends the user to the
 * dashboard. When the view is created, it launches OnboardingFinishCoroutine with FinishViewModel,
 * and the view model's finishResult events come back to handleNavigation. The proceed button and a
 * Completed event both lead to the same dashboard navigation, while back finishes the activity.
 */
package com.lanvotor.glucolytics.feature.onboarding.presentation.finish

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.onboarding.databinding.FragmentGreatGetStartedBinding
import kotlinx.coroutines.launch
import navigation.EventObserver
import app.navigation.NavigationHelper
import onboarding.OnboardingFinishCoroutine
import onboarding.start
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.handleBackPress
import v4.FragmentBindingUtils

class GreatGetStartedFragment : Fragment(R.layout.fragment_great_get_started) {

    private val router: NavigationHelper = get()

    private val viewModel: FinishViewModel by viewModel()

    private val binding by FragmentBindingUtils.viewBinding(this, FragmentGreatGetStartedBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // The status bar is recolored in onCreate, before any view exists, and only when the
            // fragment is attached to an activity.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.gradient_end)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.proceedButton.setOnClickListener {
            router.navigateToDashboard(this)
        }

        viewModel.finishResult.observe(viewLifecycleOwner, EventObserver(::handleNavigation))

        // Runs the finishing work in the view model's scope on the context it provides
        val lifecycleContext = viewModel.repository.getDispatcher()

        // Because the work runs in viewModelScope rather than the view's lifecycle, it survives
        // the view being destroyed and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(lifecycleContext)
        {
            OnboardingFinishCoroutine(viewModel = viewModel).start()
        }

        handleBackPress {
            activity?.finish()
        }
    }

    /**
     * States other than Completed trigger nothing here.
     */
    private fun handleNavigation(value: FinishViewModel.FinishState) {
        when (value) {
            is FinishViewModel.FinishState.Completed -> router.navigateToDashboard(this)
        }
    }
}
