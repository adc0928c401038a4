/*
 * Shows the error screen for a failed calculation and offers a retry. It sets up the toolbar, back
 * handling and a spinner dialog, then clears the shared calculation state. Next it passes the
 * error type and timestamp from the arguments to the error view model. Each uiState value goes to
 * updateUi, which shows or hides the spinner, fills in the error content, or moves to the details
 * screen on Idle.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.calculation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.common.handleBackPress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.velvivo.databinding.FragmentVelviVoCalculationResultErrorBinding
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel.UiState as UiModel
import handlers.BackPressHandler
import java.time.ZonedDateTime
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sleep.prediction.VelviVoPredictionHandler.VelviVoErrorType as ErrorType
import app.viewmodel.StateViewModel

class VelviVoCalculationResultErrorFragment : Fragment(R.layout.fragment_sleep_genius_calculation_result_error) {
    private val binding by viewBinding { FragmentVelviVoCalculationResultErrorBinding.bind(it) }
    private val errorViewModel by viewModel<VelviVoCalculationResultErrorViewModel>()
    /**
     * Scoped to the activity, so the reset() call below also clears the state that other screens
     * of that activity observe.
     */
    private val calculationViewModel by sharedViewModel<StateViewModel>()
    private val navigator: NavigationHelper = get()

    /**
     * Assigned in onViewCreated before uiState is observed, because the Loading and Completed
     * branches use it.
     */
    private lateinit var loadingDialog: Dialog

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.toolbarLayout.run {
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.title = ""
            }
            title.text = getString(R.string.dashboard_velviVo_card_title)
            // The up arrow finishes the whole activity instead of popping this fragment.
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
        }
        handleBackPress(BackPressHandler(this))

        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen)
        loadingDialog.setContentView(R.layout.dialog_spinner)
        // The user can't dismiss the spinner; only a Completed state hides it.
        loadingDialog.setCancelable(false)
        calculationViewModel.reset()
        binding.sgCalculationErrorCalculateButton.setOnClickListener {
            errorViewModel.calculateRecommendations()
        }
        errorViewModel.uiState.observe(viewLifecycleOwner) {
            updateUi(it)
        }
        // Without arguments or an error type, no calculation starts. A missing or wrongly typed
        // timestamp becomes null, but an error type that isn't an ErrorType throws a
        // ClassCastException.
        arguments?.let {
            it.getSerializable("bundle_sg_calculation_error_type")?.let { errorType ->
                val lastCalculationDate = it.getSerializable("bundle_sg_calculation_timestamp") as? ZonedDateTime
                errorViewModel.calculate(errorType as ErrorType, lastCalculationDate)
            }
        }
    }

    private fun updateUi(uiState: UiModel) {
        when (uiState) {
            is UiModel.Idle -> {
                // Idle leaves this screen for the details screen.
                navigator.navigateTo(R.id.action_sleep_genius_calculation_result_error_fragment_to_seep_genius_details_fragment, this)
            }
            is UiModel.Loading ->{
                loadingDialog.show()
            }
            is UiModel.Completed ->{
                // hide() keeps the dialog so a later Loading can show it again.
                loadingDialog.hide()
            }
            is UiModel.ViewContent -> {
                // Zero means there is no animation, so any earlier one stays.
                if (uiState.animationResource != 0) {
                    binding.errorAnimation.setAnimation(uiState.animationResource)
                    binding.errorAnimation.playAnimation()
                }
                binding.sgCalculationErrorCalculateButton.visibility = View.VISIBLE
                binding.sgCalculationErrorCalculateButton.enable()
                binding.sgCalculationErrorDescription.text = uiState.description
                binding.sgCalculationErrorTitle.text = uiState.title
            }
        }
    }
}
