/*
 * Shows an enrollment error page. The error passed under "error_key" goes to
 * EnrollmentErrorViewModel, whose one-shot events fill in the title, description, button label and
 * Lottie animation. The button, a back press and a Retry event all take the same navigation action
 * to the enrollment welcome screen.
 */
package com.lanvotor.glucolytics.feature.enrollment.presentation.error

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import app.errors2.ErrorPresentation
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.common.handleBackPress

class EnrollmentErrorFragment : Fragment(R.layout.error_page) {

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var actionButton: GlucolyticsPrimaryButton
    private lateinit var animationView: LottieAnimationView

    private val navigationHelper: NavigationHelper = get()
    private val viewModel by viewModel<EnrollmentErrorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so the error is not reported again when only
        // the view is recreated. A missing argument passes null.
        viewModel.onSyncError(arguments?.getSerializable("error_key") as ErrorPresentation?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleView = view.findViewById(R.id.errorTitle)
        descriptionView = view.findViewById(R.id.errorDescription)
        actionButton = view.findViewById(R.id.errorButton)
        animationView = view.findViewById(R.id.errorAnimation)
        actionButton.setOnClickListener {
            navigationHelper.navigateTo(R.id.action_errorFragment_to_enrollmentWelcomeFragment, this)
        }

        handleBackPress {
            navigationHelper.navigateTo(R.id.action_errorFragment_to_enrollmentWelcomeFragment, this)
        }

        // Observed with the view lifecycle, so updates stop once the views bound above are gone.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::updateUINew))
    }

    private fun updateUINew(event: EnrollmentErrorViewModel.UiModel) {
        when (event) {
            is EnrollmentErrorViewModel.UiModel.ShowContentError -> {
                // A null errorType leaves the layout's default texts and animation unchanged.
                event.errorType?.let { errorType ->
                    titleView.text = getString(errorType.titleRes)
                    descriptionView.text = getString(errorType.textRes)
                    actionButton.text = getString(errorType.retryLabelRes)
                    animationView.setAnimation(errorType.animationRes)
                }
            }

            is EnrollmentErrorViewModel.UiModel.Retry -> {
                navigationHelper.navigateTo(R.id.action_errorFragment_to_enrollmentWelcomeFragment, this)
            }
        }
    }
}
