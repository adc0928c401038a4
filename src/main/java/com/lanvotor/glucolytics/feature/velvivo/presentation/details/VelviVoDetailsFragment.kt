/*
 * Drives a details screen for a glucose prediction result. onViewCreated sets up the toolbar and
 * back handling, builds a non-cancelable full-screen spinner dialog, resets the activity-level
 * tracker view model and starts the details view model's work on an IO dispatcher. It then renders
 * two streams: uiState, which goes through updateUi, and newProfileState, which shows or hides the
 * spinner. The dialog must be assigned before either stream is observed, because both paths show
 * or dismiss it.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.velvivo.databinding.FragmentVelviVoDetailsBinding
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel.UiState as UiModel
import resource.Resource
import details.SyncAge
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import app.sleep.prediction.VelviVoPredictionHandler
import scroll.applyShadowOnScroll
import shared.SleepGeniusViewModel
import time.TimeFormatters
import app.ui.common.handleBackPress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.velvivo.details.VelviVoNavigationClickListener
import app.velvivo.details.VelviVoRecalculateClickListener
import app.velvivo.details.viewCreatedLaunch
import kotlin.reflect.KProperty

class VelviVoDetailsFragment : Fragment(R.layout.fragment_sleep_genius_details) {

    /**
     * Built on first access without synchronization, so it should only be read from the main
     * thread; onViewCreated reads it several times and gets the same instance each time.
     */
    @JvmField internal val viewModelLazy: Lazy<VelviVoDetailsViewModel> =
        lazy(LazyThreadSafetyMode.NONE, OtherViewModelProvider(this, FragmentProvider(this)))
    val binding by viewBinding(FragmentVelviVoDetailsBinding::bind)
    /**
     * Only read once in onViewCreated to call reset, which runs on every view creation.
     */
    private val trackerLazy: Lazy<SleepGeniusViewModel> =
        lazy(LazyThreadSafetyMode.NONE, VelviVoViewModelProvider(this, ActivityProvider(this)))

    /**
     * Resolved from Koin when the fragment is constructed; stopSpinner writes to it.
     */
    private val dataRepository: Resource = get()
    @JvmField val navigator: NavigationHelper = get()
    /**
     * Assigned in onViewCreated; updateUi's Completed and Expired branches and both spinner
     * helpers throw UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var loadingDialog: Dialog

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarBinding = binding.toolbarBinding
        val activity = requireActivity() as AppCompatActivity

        (toolbarBinding.toolbar as Toolbar).apply {
            // The toolbar has to become the support action bar first, otherwise supportActionBar
            // below would not refer to it.
            activity.setSupportActionBar(this)

            setNavigationIcon(R.drawable.ic_back)
            // hide the default action bar title
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
            setNavigationOnClickListener {
                // The toolbar icon and the system back press both lead to the same dashboard
                // destination.
                navigator.navigateTo(R.id.dashboard_fragment, this@VelviVoDetailsFragment)
            }
        }
        (toolbarBinding.toolbarTitle as TextView).text =
            getString(R.string.dashboard_velviVo_card_title)

        handleBackPress {
            navigator.navigateTo(
                R.id.dashboard_fragment,
                this
            )
        }

        binding.scrollView.applyShadowOnScroll(binding.toolbarBinding.toolbar as Toolbar)

        binding.recalculateButton.setOnClickListener {
            // A new listener is built on each click, with this fragment and 1.
            VelviVoRecalculateClickListener(this, 1).onClick(it)
        }

        loadingDialog = Dialog(
            requireContext(), R.style.DialogFullscreen
        ).apply { setContentView(R.layout.dialog_spinner) }
        // Back presses and outside touches cannot close the dialog; it is only dismissed by the
        // Completed state or stopSpinner.
        loadingDialog.setCancelable(false)

        trackerLazy.value.reset()

        // Observed with the view lifecycle, so renders stop once the view is destroyed and binding
        // is not touched after that.
        viewModelLazy.value.uiState.observe(viewLifecycleOwner, ::updateUi)

        val viewModel = viewModelLazy.value
        // Runs in viewModelScope on the IO dispatcher, so it continues until the view model is
        // cleared, not just while this view exists.
        viewModel.viewModelScope.launch(DispatcherProvider().io()) {
            viewModel.run {
                viewCreatedLaunch(this)
            }
        }

        // launchWhenStarted suspends collection below STARTED, so spinner changes wait until the
        // fragment is visible again.
        lifecycleScope.launchWhenStarted {
            viewModelLazy.value.newProfileState.collect {
                when (it) {
                    // INVALID leaves the dialog and button exactly as they are.
                    NewProfileData.INVALID -> Unit
                    NewProfileData.LOADING -> showSpinner()
                    // Every terminal outcome, including null, re-enables the button and clears the
                    // custom profile.
                    NewProfileData.COMPLETED,
                    NewProfileData.FAILED,
                    NewProfileData.NO_DATA,
                    null -> stopSpinner()
                }
            }
        }
    }

    /**
     * Only LocalContentData fills in content and reveals the container; every other state touches
     * just the dialog or the recalculate button, or navigates away.
     */
    private fun updateUi(state: UiModel) {
        when (state) {
            is UiModel.LocalContentData -> {
                // The format arguments, in order, are the value, the unit text, and the start and
                // end of the availability period, both formatted with the same formatter.
                binding.bottomAppBarViews.bottomAppBar.text = getString(
                    R.string.velviVo_result_subtitle
                ).format(
                    state.bgValue,
                    getString(state.bgUnitResource),
                    state.availabilityPeriod.first.format(TimeFormatters.get()),
                    state.availabilityPeriod.second.format(TimeFormatters.get())

                )
                binding.bottomAppBarViews.thirdButton.text = getString(state.hypoChanceStringResource)
                binding.bottomAppBarViews.secondButton.setImageResource(state.hypoChanceImageResource)

                with(state.glucoseValueData) {
                    binding.glucoseValueText.text = cgmValue
                    binding.bgUnitText.text = getString(state.bgUnitResource)

                    // "---" marks a missing reading and gets the not-available text. If cgmSyncMin
                    // is null the text is null, so the view shows nothing. Example: (5, MINUTES)
                    // gives "5 " plus the minutes abbreviation, inserted into the last-sync
                    // format.
                    val syncText = if (cgmValue != "---") {
                        cgmSyncMin?.let {
                            if (it.second == SyncAge.NOW) {
                                getString(R.string.now)
                            } else {
                                getString(R.string.velviVo_result_bloodGlucose_lastSync).format(
                                    "${it.first} ${when (it.second) {
                                        SyncAge.MINUTES -> getString(R.string.minutes_abbreviated)
                                        SyncAge.HOURS -> getString(R.string.hours_abbreviated)
                                        SyncAge.DAYS -> getString(R.string.days_abbreviated)
                                        SyncAge.WEEKS -> getString(R.string.weeks_abbreviated)
                                        SyncAge.YEARS -> getString(R.string.years_abbreviated)
                                        else -> ""
                                    }}")
                            }
                        }
                    } else {
                        getString(R.string.velviVo_details_latestCgmSyncNotAvailable)
                    }
                    binding.latestCgmSyncText.text = syncText

                    // rotate the trend arrow according to the rate of change
                    trend?.let {
                        binding.cgmTrend.visibility = View.VISIBLE

                        val trend = it.toDouble()
                        // Boundaries fall into the inner bands: -2 gives 45, 2 gives -45, and -1
                        // to 1 gives 0. Example: -1.5 gives 45 and 2.5 gives -90. A positive
                        // rotation turns the arrow clockwise.
                        binding.cgmTrend.rotation = when {
                            trend < -2 -> 90F
                            trend >= -2 && trend < -1 -> 45F
                            trend >= -1 && trend <= 1 -> 0F
                            trend > 1 && trend <= 2 -> -45F
                            else -> -90F
                        }
                    } ?: run {
                        binding.cgmTrend.visibility = View.GONE
                    }
                }

                // Level 0 hides both banners. Levels 1 and 2 both show the info banner, but only
                // while the error banner is not visible. Any other value leaves both banners
                // unchanged.
                when (state.level) {
                    0 -> {
                        binding.infoBanner.root.visibility = View.GONE
                        binding.errorBanner.root.visibility = View.GONE
                    }
                    1 -> {
                        if (binding.errorBanner.root.visibility != View.VISIBLE) {
                            binding.infoBanner.root.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        if (binding.errorBanner.root.visibility != View.VISIBLE) {
                            binding.infoBanner.root.visibility = View.VISIBLE
                        }
                    }
                }

                // These listeners are set again on every content render, each time replacing the
                // previous one.
                binding.infoBanner.button.setOnClickListener {
                    VelviVoRecalculateClickListener(this, 1).onClick(it)
                }
                binding.errorBanner.button.setOnClickListener {
                    navigator.navigateTo(R.id.demo_dashboard_fragment, this)
                }

                binding.bottomAppBarViews.firstButton.setOnClickListener {
                    VelviVoNavigationClickListener(this, 1).onClick(it)
                }

                // The container is shown on the first content render and is not hidden again here.
                binding.container.visibility = View.VISIBLE
            }

            is UiModel.Completed -> {
                loadingDialog.dismiss()
            }

            is UiModel.Expired -> {
                // Expired shows the spinner dialog without disabling the recalculate button,
                // unlike showSpinner.
                loadingDialog.show()
            }

            is UiModel.Idle -> {
                // Idle stops the button's timer and restores its label.
                binding.recalculateButton.text = getString(R.string.velviVo_result_recalculate)
                binding.recalculateButton.stopTimer()
            }

            is UiModel.TimerUpdate -> {
                // startTimer is called on every TimerUpdate, not just the first, and the label
                // shows the remaining minutes.
                binding.recalculateButton.startTimer()
                binding.recalculateButton.text = getString(
                    R.string.velviVo_details_recalculate_btnTimer
                ).format(
                    state.remainingMinutes
                )
            }

            is UiModel.GoToSGErrorScreen -> {
                val sgError = state.sgCalculationErrorType
                // Outside the prediction time window the screen navigates to its own destination
                // with no arguments.
                if (sgError == VelviVoPredictionHandler.VelviVoErrorType.OUTSIDE_PREDICTION_TIME) {
                    navigator.navigateTo(
                        R.id.sleep_genius_outside_timeframe_fragment,
                        this@VelviVoDetailsFragment
                    )
                } else {
                    // Any other error type passes both the error type and the cutoff to the error
                    // screen as serializable Bundle entries under these keys.
                    val args = Bundle().apply {
                        putSerializable(
                            "bundle_sg_calculation_error_type",
                            sgError
                        )
                        putSerializable(
                            "bundle_sg_calculation_timestamp",
                            state.cutoff
                        )
                    }
                    navigator.navigateWithArgs(
                        this,
                        R.id.sleep_genius_calculation_result_error_fragment,
                        args
                    )
                }
            }
        }
    }

    private fun showSpinner() {
        // The button stays disabled until stopSpinner, so no recalculation can start while
        // loading.
        binding.recalculateButton.isEnabled = false
        loadingDialog.show()
    }

    private fun stopSpinner() {
        // The custom profile map is cleared whenever loading ends, whatever the outcome.
        dataRepository.customProfileMap = null
        binding.recalculateButton.isEnabled = true
        loadingDialog.dismiss()
    }

    companion object {
        /** The fragment's delegated view-binding property, as its Java listeners read it (VelviVoRecalculateClickListener, ...). */
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = arrayOf(VelviVoDetailsFragment::binding)
    }
}
