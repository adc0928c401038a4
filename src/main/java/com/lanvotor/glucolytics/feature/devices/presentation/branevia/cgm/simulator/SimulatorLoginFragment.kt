/*
 * Runs the simulator login step and turns its result into navigation or an error dialog. onCreate
 * asks the view model to log in with the device_model argument, and onViewCreated observes its
 * state to update the screen. Loading shows the progress bar, while success and error hide it. A
 * RefreshUrl success records the first pair time, reports notification permission status and opens
 * the pair success screen; FetchUrl opens the web view login or pops back, depending on device
 * model. Each error kind shows a dialog whose OK button runs SimulatorLoginStateAction.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import app.presentation.ErrorResult
import app.presentation.LoadingResult
import app.presentation.SuccessResult
import com.lanvotor.glucolytics.core.common.presentation.ViewState
import com.lanvotor.glucolytics.core.shared.presentation.base.BaseActivity
import com.lanvotor.glucolytics.feature.devices.databinding.FragmentSimulatorLoginBinding
import app.devices.simulator.SimulatorLoginStateAction
import app.logging.AppLogger
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.time.SystemClock
import app.ui.common.DialogButtonData
import app.ui.common.DialogContentData
import app.ui.common.NotificationPermissions
import ui.createDialog
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

internal class SimulatorLoginFragment :
    Fragment(R.layout.fragment_simulator_login) {

    private val binding by viewBinding(FragmentSimulatorLoginBinding::bind)

    val viewModel: SimulatorUrlUseCase by viewModel()
    private val navigator: NavigationHelper = get()

    /**
     * Login is requested in onCreate, so it runs once per fragment instance rather than each time
     * the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a missing arguments bundle and an absent key give 0.
        viewModel.login(arguments?.getInt("device_model") ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so updateUI
        // is not called without a live binding.
        viewModel.state.observe(viewLifecycleOwner, ::updateUI)
    }

    private fun updateUI(result: ViewState<SimulatorUrlUseCase.SimulatorUrlInput>) {
        when (result) {
            is SuccessResult -> {
                binding.loadingProgressBar.visibility = View.GONE
                when (result.data) {
                    SimulatorUrlUseCase.SimulatorUrlInput.RefreshUrl -> {
                        // The first pairing time is saved before this screen is left for the
                        // success screen.
                        viewModel.saveFirstPairTimestamp(SystemClock.now())
                        // The hosting activity must be a BaseActivity, or this cast throws.
                        val baseActivity = activity as BaseActivity
                        val permissions = NotificationPermissions.getStatus(
                            baseActivity = baseActivity,
                        )
                        baseActivity.sessionTracker
                            .onNotificationPermissionChecked(permissions)
                        navigator.navigateTo(
                            from = this,
                            id = R.id.fragment_pair_success,
                        )
                    }
                    SimulatorUrlUseCase.SimulatorUrlInput.FetchUrl -> {
                        // The argument is read again here. Model 1 goes on to the web view login.
                        // Model 2, any other value and a missing bundle (read as null) all pop
                        // this screen.
                        when (arguments?.getInt("device_model")) {
                            1 -> {
                                navigator.navigateTo(
                                    from = this,
                                    id = R.id.simulator_connect_webview_login_fragment,
                                )
                            }
                            2 -> {
                                navigator.popBackStack(this)
                            }
                            else -> {
                                navigator.popBackStack(this)
                            }
                        }
                    }
                }
            }
            is ErrorResult -> {
                // Every error hides the progress bar, shows a dialog chosen by error kind and then
                // logs the failure.
                binding.loadingProgressBar.visibility = View.GONE
                when (result.error) {
                    SimulatorUrlUseCase.SimulatorUrlInput.SimulatorUrlError.ConnectionFailed -> {
                        showErrorDialog(
                            R.string.cgm_failLogin_title,
                            R.string.cgm_failLogin_title
                        )
                    }

                    SimulatorUrlUseCase.SimulatorUrlInput.SimulatorUrlError.MissingConfiguration -> {
                        showErrorDialog(
                            R.string.cgm_alreadyPaired_tile,
                            R.string.cgm_alreadyPaired_message
                        )
                    }

                    SimulatorUrlUseCase.SimulatorUrlInput.SimulatorUrlError.SessionExpired -> {
                        showErrorDialog(
                            R.string.app_somethingWentWrong_title,
                            R.string.cgm_somethingWentWrong_message
                        )
                    }
                }
                AppLogger.e("error trying to login")
            }
            is LoadingResult -> {
                binding.loadingProgressBar.visibility = View.VISIBLE
            }
            else -> {
                // Any other ViewState subtype is only logged and leaves the progress bar as it
                // was.
                AppLogger.e("State $result not handled")
            }
        }
    }

    /**
     * Shows a dialog with a single OK button whose callback is a SimulatorLoginStateAction bound
     * to this fragment.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes description: Int) {
        createDialog(
            fragment = this,
            content = DialogContentData(
                messageTitle = title,
                messageDescription = description,
            ),
            button = DialogButtonData(
                text = R.string.app_ok,
                callback = SimulatorLoginStateAction(this)
            ),
            false,
        ).show()
    }
}
