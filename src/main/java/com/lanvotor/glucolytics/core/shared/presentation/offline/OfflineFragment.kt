package com.lanvotor.glucolytics.core.shared.presentation.offline

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.nav.OfflineBackDialog
import app.nav.OfflineRetryAction
import app.navigation.NavigationHelper
import app.ui.common.handleBackPress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.roche.smartguide.predict.eu.databinding.FragmentOfflineBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import setup.SetupDestination

/**
 * The offline screen that many screens open when they need the network and have none.
 *
 * Arguments: "Connected", where "Try again" goes once the device is online, and "Back", where the
 * back press goes (both [SetupDestination], NAVIGATE_BACK when absent); "Toolbar", whether a toolbar
 * with a back arrow is shown; "ToDestination", the destination (or action) of NAVIGATE_TO_DESTINATION.
 */
class OfflineFragment : Fragment(R.layout.fragment_offline) {

    private val binding by viewBinding(FragmentOfflineBinding::bind)
    private val viewModel by viewModel<OfflineStateViewModel>()
    private val navigator: NavigationHelper = get()

    /**
     * The wait for connectivity and its spinner; both are null while nothing is waiting.
     */
    private var waitingForConnection: Job? = null
    private var waitingDialog: OfflineBackDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.offlineToolbar) {
            // Hidden unless "Toolbar" is true, so a missing argument also hides it.
            visibility = if (arguments?.getBoolean(ARG_TOOLBAR) == true) View.VISIBLE else View.GONE
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigateBack() }
        }
        binding.offlineTryAgain.setOnClickListener { retry() }
        handleBackPress(OfflineRetryAction(this))
    }

    override fun onDestroyView() {
        // Stops the wait and closes its spinner, so no navigation runs from a view that is gone
        // and the dialog does not outlive the screen.
        waitingForConnection?.cancel()
        waitingDialog?.dismiss()
        // Cleared so a later onDestroyView does not dismiss the same dialog again.
        waitingDialog = null
        super.onDestroyView()
    }

    /** Goes where "Back" says. */
    fun navigateBack() {
        // Cancelled first, so a pending wait cannot navigate a second time after this navigation.
        waitingForConnection?.cancel()
        waitingDialog?.dismiss()
        goTo(destination(ARG_BACK))
    }

    /** Goes where "Connected" says once the device is online, waiting (with a spinner) until it is. */
    private fun retry() {
        // Already online: goes on at once, without showing a spinner.
        if (viewModel.isConnected()) {
            goTo(destination(ARG_CONNECTED))
            return
        }
        val dialog = OfflineBackDialog(this, requireContext(), R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
            setCancelable(true)
            show()
        }
        // Kept so that back navigation or onDestroyView can dismiss it.
        waitingDialog = dialog
        // Runs in the view's scope, so the wait also ends with the view.
        waitingForConnection = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.awaitConnection()
            // The spinner is dismissed and cleared before navigating, so it is not dismissed
            // twice.
            dialog.dismiss()
            waitingDialog = null
            goTo(destination(ARG_CONNECTED))
        }
    }

    /**
     * A missing argument, or one that is not a SetupDestination, means NAVIGATE_BACK.
     */
    private fun destination(key: String): SetupDestination =
        arguments?.getSerializable(key) as? SetupDestination ?: SetupDestination.NAVIGATE_BACK

    private fun goTo(destination: SetupDestination) {
        when (destination) {
            // When there is nothing to pop, the activity is finished, so this screen is not left
            // open.
            SetupDestination.NAVIGATE_BACK ->
                if (!navigator.popBackStack(this)) requireActivity().finish()

            SetupDestination.NAVIGATE_TO_DASHBOARD -> navigator.navigateToDashboard(this)
            // finishAffinity also finishes the activities below this one in its task.
            SetupDestination.CLOSE_APPLICATION -> requireActivity().finishAffinity()
            SetupDestination.CLOSE_ACTIVITY -> requireActivity().finish()
            // The destination gets what its caller left for it here (the report's content: the period and types chosen)
            SetupDestination.NAVIGATE_TO_DESTINATION ->
                NavHostFragment.findNavController(this)
                    .navigate(arguments?.getInt(ARG_TO_DESTINATION, DEFAULT_STATE) ?: DEFAULT_STATE, arguments)
        }
    }

    /**
     * Argument keys; callers must pass these exact strings.
     */
    companion object {
        /** No "ToDestination" given. */
        const val DEFAULT_STATE = 0

        private const val ARG_CONNECTED = "Connected"
        private const val ARG_BACK = "Back"
        private const val ARG_TOOLBAR = "Toolbar"
        private const val ARG_TO_DESTINATION = "ToDestination"
    }
}
