/*
 * Presents the screen shown when no VelviVo calculation is available and lets the user start one.
 * The calculate button calls startRefresh on the fragment-scoped
 * VelviVoCalculationNavigationViewModel. Its navigationEvents drive updateUi, which either toggles
 * the blocking loading dialog or moves to the details, outside-timeframe or error screen.
 * handleState separately sends the user to the offline screen when the state is Offline. The
 * dialog is built in onViewCreated before the observer is registered, so updateUi never reaches an
 * uninitialised loadingDialog.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.calculation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvotor.glucolytics.feature.velvivo.databinding.FragmentVelviVoNotCalculatedBinding
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel.NavigationEvent.Cancelled
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel.NavigationEvent.Completed
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel.NavigationEvent.Dismissed
import com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel.NavigationEvent.GoToSGErrorScreen
import com.roche.smartguide.predict.eu.R
import app.navigation.NavigationHelper
import app.flow.ResultState
import app.presentation.BaseScopedFragment
import app.viewmodel.StateViewModel
import setup.SetupDestination
import app.sleep.prediction.VelviVoPredictionHandler.VelviVoErrorType as CalculationErrorType
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class VelviVoNotCalculatedFragment :
    BaseScopedFragment(R.layout.fragment_sleep_genius_not_calculated) {

    private val binding by viewBinding(FragmentVelviVoNotCalculatedBinding::bind)

    private val viewModel by viewModel<VelviVoCalculationNavigationViewModel>()

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than created for this fragment alone.
     */
    private val cardViewModel by activityViewModel<StateViewModel>()

    private val navigator: NavigationHelper = get()

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.apply {
            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    title = ""
                }
            }
            toolbarTitle.text = getString(R.string.dashboard_velviVo_card_title)
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
        }
        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
            // Non-cancelable, so the back key or a tap outside cannot dismiss it; in this fragment
            // only a Completed event hides it.
            setCancelable(false)
        }
        cardViewModel.reset()
        binding.sgNotCalculatedCalculateButton.setOnClickListener {
            viewModel.startRefresh()
        }
        // Bound to viewLifecycleOwner, so events stop being delivered once the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::updateUi)
    }

    override fun handleState(newState: ResultState) {
        when (newState) {
            is ResultState.Offline -> {
                navigator.navigateWithArgs(
                    fragment = this,
                    destinationId = R.id.offline_fragment,
                    args = Bundle().apply {
                        putSerializable("Connected", SetupDestination.NAVIGATE_BACK)
                        putSerializable("Back", SetupDestination.NAVIGATE_TO_DASHBOARD)
                        putBoolean("Toolbar", true) }
                )
            }
            else -> {}
        }
    }

    private fun updateUi(navigation: VelviVoCalculationNavigationViewModel.NavigationEvent) {
        when (navigation) {
            is Cancelled -> loadingDialog.show()
            is Completed -> loadingDialog.hide()
            is Dismissed -> {
                navigator.navigateTo(R.id.sleep_genius_details_fragment, this)
            }
            is GoToSGErrorScreen -> {
                val errorType = navigation.sgCalculationErrorType
                // OUTSIDE_PREDICTION_TIME gets its own screen with no arguments. Every other error
                // type opens the result error screen, passing the error type and the event's
                // cutOff under the bundle keys.
                if (errorType == CalculationErrorType.OUTSIDE_PREDICTION_TIME) {
                    navigator.navigateTo(R.id.sleep_genius_outside_timeframe_fragment, this)
                } else {
                    val args = Bundle().apply {
                        putSerializable("bundle_sg_calculation_error_type", errorType)
                        putSerializable("bundle_sg_calculation_timestamp", navigation.cutOff)
                    }
                    navigator.navigateWithArgs(
                        fragment = this,
                        destinationId = R.id.sleep_genius_calculation_result_error_fragment,
                        args = args
                    )
                }
            }
        }
    }
}
