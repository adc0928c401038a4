/*
 * Shows the user's privacy consents as a list with per-item open and revoke actions, plus a
 * separate entry for account-center consents. onViewCreated looks up the error views, wires click
 * listeners, builds the adapter and divider, and asks the view model to load consents for the
 * device language. It then observes uiState and navigationEvents. Each state either toggles
 * visibility, fills the adapter, shows a dialog, or opens a URL through the share handler. Dialog
 * buttons and share results call back into the view model, so data flows from view model to views
 * and user actions flow back. The loading dialog is created in onViewCreated and dismissed in
 * onDestroyView.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ConsentItem
import app.adapter.LinkData
import app.adapter.PrivacyAdapter
import app.dialog.applyButtonColor
import app.flow.ResultState
import app.logging.AppLogger
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import setup.SetupDestination
import app.presentation.BaseScopedFragment
import app.share.ShareHandler
import timer.TimerHandler
import app.ui.common.DialogButtonData
import app.view.setupShadowOnScroll
import com.airbnb.lottie.LottieAnimationView
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import com.lanvotor.glucolytics.feature.menu.presentation.share
import com.lanvotor.glucolytics.feature.menu.databinding.FragmentPrivacySettingsBinding
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel.PrivacyEvent as Event
import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel.PrivacyUiState as UiModel
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import java.util.Locale
import kotlin.reflect.KProperty

class PrivacySettingsFragment : BaseScopedFragment(R.layout.fragment_privacy_settings) {
    @JvmField val navigator: NavigationHelper = get()
    private val linkOpener: ShareHandler = get()

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must happen on one
     * thread; every access shown here runs on the main thread.
     */
    val viewModel: PrivacySettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PrivacyViewModelInitializer(this) { this },
    )
    private val tracker: TimerHandler = get()
    /**
     * Binds the fragment's inflated layout through FragmentPrivacySettingsBinding::bind on first
     * use inside the view lifecycle.
     */
    private val binding: FragmentPrivacySettingsBinding by viewBinding(FragmentPrivacySettingsBinding::bind)
    lateinit var privacyAdapter: PrivacyAdapter
    lateinit var loadingDialog: Dialog
    private lateinit var errorTitle: TextView
    private lateinit var errorDescription: TextView
    private lateinit var errorButton: GlucolyticsPrimaryButton
    private lateinit var errorAnimation: LottieAnimationView

    override fun onDestroyView() {
        super.onDestroyView()

        // Closes the spinner so it does not outlive the view. This requires onViewCreated to have
        // assigned loadingDialog, otherwise the lateinit read throws.
        loadingDialog.dismiss()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // findViewById returns the first matching descendant. These four must be assigned before
        // any ErrorData state is rendered, and the observer registered below guarantees that.
        errorTitle = view.findViewById(R.id.errorTitle)
        errorDescription = view.findViewById(R.id.errorDescription)
        errorButton = view.findViewById(R.id.errorButton)
        errorAnimation = view.findViewById(R.id.errorAnimation)

        with(binding) {
            scrollView.setupShadowOnScroll(toolbarLayout.toolbar)
            toolbarLayout.contentTitleTextView.text = getString(R.string.privacySettings_title)
            // The error screen's button retries the same load that runs on first display.
            oopsErrorContainer.errorButton.setOnClickListener {
                loadConsents()
            }
            toolbarLayout.toolbar.setOnClickListener {
                tracker.stopTimer()

                // popBackStack reports whether anything was popped. Only when nothing was popped
                // does the fragment fall back to the host destination. The timer is stopped first
                // in both cases.
                if (!navigator.popBackStack(this@PrivacySettingsFragment)) {
                    navigator.navigateToHost(this@PrivacySettingsFragment)
                }
            }
            privacyAndLegal.root.setOnClickListener {
                // The view model gates the tap, so repeated or disallowed clicks do nothing.
                if (viewModel.shouldAllowToClick()) {
                    viewModel.onAccountCenterConsentsClicked()
                }
            }
        }

        val viewManager = LinearLayoutManager(context)

        // Set up click listeners
        val onClick: (ConsentItem) -> Unit = { item -> viewModel.onConsentItemClicked(item) }
        val onDelete: (ConsentItem) -> Unit = { item -> viewModel.onDeleteConsentClicked(item) }
        privacyAdapter = PrivacyAdapter(onClick, onDelete)

        binding.privacyRecyclerView.apply {
            // Declares that content changes never resize the RecyclerView itself, which lets it
            // skip relayout of its parent.
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = privacyAdapter
        }

        val decoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // Skipped if the fragment has no context, leaving the decoration's default
                // drawable. Otherwise the divider is inset by grid_three on the left and right and
                // by 0 on the top and bottom.
                context?.let { context ->
                    val inset = resources.getDimensionPixelSize(R.dimen.grid_three)
                    ContextCompat.getDrawable(context, R.drawable.divider)?.let {
                        setDrawable(InsetDrawable(it, inset, 0, inset, 0))
                    }
                }
            }
        binding.privacyRecyclerView.addItemDecoration(decoration)

        // The load starts before the observers below are registered, so the state it produces is
        // picked up once observation begins. loadingDialog is assigned before that point, so
        // ShowLoadingDialog never reads it uninitialized.
        loadConsents()
        loadingDialog =
            Dialog(requireContext(), R.style.DialogFullscreen).apply {
                setContentView(R.layout.dialog_spinner)
                // Not cancelable, so back and outside taps leave it up. Only HideLoadingDialog or
                // onDestroyView dismisses it.
                setCancelable(false)
            }
        with(viewModel) {
            uiState.observe(viewLifecycleOwner) {
                when (it) {
                    is UiModel.ConsentsData -> {
                        with(binding) {
                            privacyLoadingProgressBar.isInvisible = true
                            oopsErrorContainer.root.visibility = View.INVISIBLE
                            appConsentsTitle.isVisible = true
                            privacyRecyclerView.isVisible = true
                            accountCenterConsentsTitle.isVisible = true
                            privacyAndLegal.root.isVisible = true
                            // The list index becomes the item's id. For example, three consents
                            // map to ids 0, 1 and 2, in the order the view model supplied them.
                            privacyAdapter.items =
                                it.consents.mapIndexed { index, consent ->
                                    ConsentItem(index, consent.title, consent.version,
                                        LinkData(consent.linkTitle, consent.linkUrl)
                                    )
                                }
                            // The whole list is replaced, so every row is rebound.
                            privacyAdapter.notifyDataSetChanged()
                        }
                    }

                    is UiModel.ErrorData -> {
                        // Only the progress bar and list are hidden here. The titles and
                        // account-center entry keep whatever visibility the previous state set.
                        binding.privacyLoadingProgressBar.isInvisible = true
                        binding.privacyRecyclerView.isInvisible = true
                        binding.oopsErrorContainer.root.visibility = View.VISIBLE
                        // With a null errorType, the error views keep their previous text and
                        // animation.
                        it.errorType?.let { type ->
                            errorTitle.text = getString(type.title)
                            errorDescription.text = getString(type.description)
                            errorButton.text = getString(type.buttonText)
                            errorAnimation.setAnimation(type.animationResId)
                            errorAnimation.playAnimation()
                        }
                        AppLogger.d("error trying to get consents")
                    }

                    is UiModel.Loading -> {
                        binding.privacyLoadingProgressBar.isInvisible = false
                        binding.appConsentsTitle.isInvisible = true
                        binding.privacyRecyclerView.isInvisible = true
                        binding.oopsErrorContainer.root.visibility = View.INVISIBLE
                        binding.accountCenterConsentsTitle.isInvisible = true
                        binding.privacyAndLegal.root.isInvisible = true
                    }

                    is UiModel.Navigate -> {
                        // Opens offline_fragment. The bundle carries NAVIGATE_BACK under
                        // "Connected", CLOSE_ACTIVITY under "Back", and true under "Toolbar".
                        navigator.navigateWithArgs(
                            this@PrivacySettingsFragment,
                            R.id.offline_fragment,
                            Bundle().apply {
                                putSerializable("Connected", SetupDestination.NAVIGATE_BACK)

                                putSerializable("Back", SetupDestination.CLOSE_ACTIVITY)

                                putBoolean("Toolbar", true)
                            },
                        )
                    }

                    is UiModel.OpenAccountCenterConsentsPage ->
                        linkOpener.share(
                            Uri.parse(it.url),
                            requireContext()
                        ) { _, success ->
                            if (success) {
                                // The share handler's result is reported back, so the view model
                                // decides what follows a success or a failure.
                                viewModel.handleAccountCenterOpenSuccess()
                            } else {
                                viewModel.handleAccountCenterOpenFailure()
                            }
                        }

                    is UiModel.ShowRevokeDialog -> {
                        val revoke =
                            DialogButtonData(R.string.revokeconsent_button) {
                                // Only the positive button revokes. Cancel, back and outside taps
                                // do nothing beyond closing the dialog.
                                viewModel.revokeConsent()
                            }
                        val cancel = DialogButtonData(R.string.app_cancel) {}
                        val dialog =
                            AlertDialog
                                .Builder(requireContext(), R.style.AlertDialogStyle)
                                .setTitle(getString(R.string.revokeconsent_title))
                                .setMessage(getString(R.string.revokeconsent_subtitle))
                                .setPositiveButton(revoke.buttonText) { _, _ -> revoke.action() }
                                .setNegativeButton(cancel.buttonText) { _, _ -> cancel.action() }
                                .setCancelable(true)
                                .create()
                        // Runs however the dialog closes, so all rows are rebound whether or not
                        // the consent was revoked.
                        dialog.setOnDismissListener {
                            privacyAdapter.notifyDataSetChanged()
                        }
                        dialog.show()
                        // Applied after show(), since an AlertDialog's buttons are set up only
                        // once it is shown.
                        dialog.applyButtonColor(ContextCompat.getColor(requireContext(), R.color.trafficRed))
                    }

                    is UiModel.ShowErrorDialog -> {
                        // Retry reruns the full consent load, not just the failed revoke.
                        val retry = DialogButtonData(R.string.app_retry) { loadConsents() }
                        val cancel = DialogButtonData(R.string.app_cancel) {}
                        val dialog =
                            AlertDialog
                                .Builder(requireContext(), R.style.AlertDialogStyle)
                                .setTitle(getString(R.string.app_somethingWentWrong_title))
                                .setMessage(getString(R.string.revokeconsent_error_title))
                                .setPositiveButton(retry.buttonText) { _, _ -> retry.action() }
                                .setNegativeButton(cancel.buttonText) { _, _ -> cancel.action() }
                                .setCancelable(true)
                                .create()
                        // As with the revoke dialog, every dismissal rebinds all rows.
                        dialog.setOnDismissListener { privacyAdapter.notifyDataSetChanged() }
                        dialog.show()
                    }

                    is UiModel.ShowLoadingDialog -> {
                        loadingDialog.show()
                    }

                    is UiModel.HideLoadingDialog -> {
                        loadingDialog.dismiss()
                    }

                    is UiModel.OpenPrivacyLink ->
                        linkOpener.share(
                            Uri.parse(it.url),
                            requireContext()
                        ) { _, success ->
                            if (!success) {
                                // Only failure is reported. A successful open needs no follow-up
                                // here.
                                viewModel.handlePrivacyOpenFailure()
                            }
                        }
                }
            }

            navigationEvents.observe(
                viewLifecycleOwner,
                EventObserver { event: Event ->
                    when (event) {
                        is Event.NavigateToPrivacy -> {
                            // Leaves this screen by popping it. The timer is not stopped on this
                            // path.
                            navigator.popBackStack(this@PrivacySettingsFragment)
                        }

                        is Event.NavigateToHostFragment -> {
                            // Stops the timer before leaving, matching the toolbar's fallback
                            // path.
                            tracker.stopTimer()
                            navigator.navigateToHost(this@PrivacySettingsFragment)
                        }
                    }
                },
            )
        }
    }

    override fun handleState(newState: ResultState) {
        when (newState) {
            is ResultState.Success -> {
                // Only a Success result acts. It asks the view model to move to its navigate step.
                viewModel.setNavigate()
            }

            else -> {
                // Other states need no handling here
            }
        }
    }

    /** What the view model's initializer resolves the view model for: this fragment. */
    fun interface FragmentProvider {
        operator fun invoke(): Any
    }

    private fun loadConsents() {
        // Passes the ISO 639 language code of the default locale, for example "de" on a German
        // device, so consent texts are fetched in that language.
        viewModel.loadConsents(Locale.getDefault().language)
    }

    companion object {
        /** The fragment's delegated view-binding property, as its lambdas read it (ConsentResultLambda, ConsentSelectionLambda). */
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = arrayOf(PrivacySettingsFragment::binding)
    }
}
