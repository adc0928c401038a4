/*
 * Renders the profile screen from EditProfileViewModel state and turns row, toolbar and back-press
 * taps into ProfileAction values sent to that view model. Its navigation events come back through
 * handleNavigation, and LogoutViewModel's confirmation stream drives handleLogoutEvent, whose
 * dialog calls back into the logout flow. veldeNexId is shared state: updateUI writes it from
 * local content, and the therapy row click reads it. The LiveData observers only deliver once the
 * view lifecycle is started, after onViewCreated returns, so loadingDialog is already assigned
 * when updateUI first runs.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.presentation.BaseScopedFragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.menu.databinding.FragmentEditProfileBinding
import app.logout2.LogoutViewModel
import app.ui.common.handleBackPress
import common.onFragmentResumed
import common.show
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.OpenUrlAction
import routing.NavigateTo
import app.view.ShadowOnScrollBinder
import app.share.ShareHandler
import app.flow.ResultState
import v4.toVeldeNexId
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

internal class EditProfileFragment :
    BaseScopedFragment(R.layout.fragment_edit_profile) {

    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    /**
     * Kept non-private, unlike the other members, and owns the profile state, actions and
     * navigation events this fragment reacts to.
     */
    val viewModel by viewModel<EditProfileViewModel>()
    private val logoutViewModel by viewModel<LogoutViewModel>()

    private val navigator: NavigationHelper = get()
    private val fileHandler: ShareHandler = get()

    private lateinit var loadingDialog: Dialog
    /**
     * Starts at 0 until a LocalContentData state replaces it. The therapy row click sends it, and
     * it comes back in NavigateToTherapySettings.
     */
    private var veldeNexId: Int? = 0

    /**
     * Requests profile data again each time the fragment resumes, so values edited on another
     * screen, such as therapy settings, show up on return.
     */
    override fun onResume() {
        super.onResume()
        onFragmentResumed(this)
        viewModel.getProfileData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.apply {
            // The toolbar start icon and the system back press both send OnLocalContentRequested,
            // so leaving this screen goes through the view model rather than popping the fragment
            // directly.
            setStartIconClickListener { viewModel.onAction(EditProfileViewModel.ProfileAction.OnLocalContentRequested.INSTANCE) }
            ShadowOnScrollBinder.applyShadowOnScroll(binding.scrollView, binding.toolbarLayout)
            foregroundTintList = context?.let { ContextCompat.getColorStateList(it, R.color.silverMedium) }
        }
        handleBackPress {
            viewModel.onAction(EditProfileViewModel.ProfileAction.OnLocalContentRequested.INSTANCE)
        }
        with(binding) {
            logoutView.root.setOnClickListener {
                logoutViewModel.onLogoutRequested()
            }
            privacySettingsView.root.setOnClickListener {
                viewModel.onAction(EditProfileViewModel.ProfileAction.OnPrivacySettingsRequested.INSTANCE)
            }
            therapySettingsView.root.setOnClickListener {
                viewModel.onAction(EditProfileViewModel.ProfileAction.OnTherapySettingsRequested(veldeNexId))
            }
            accountSectionView.manageAccountButton.setOnClickListener {
                viewModel.onAction(EditProfileViewModel.ProfileAction.OnAccountCenterClicked.INSTANCE)
            }
            deleteAccountView.deleteAccountTextView.setOnClickListener {
                viewModel.onAction(EditProfileViewModel.ProfileAction.OnDeleteAccountClicked.INSTANCE)
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner, ::updateUI)

        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::handleNavigation))

        logoutViewModel.confirmationLiveData.observe(viewLifecycleOwner, EventObserver(::handleLogoutEvent))
        viewModel.getProfileData()
        // A fullscreen spinner that cannot be cancelled by the user, so only updateUI states show
        // or dismiss it.
        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
        }
        loadingDialog.setCancelable(false)
    }

    private fun updateUI(state: EditProfileViewModel.ProfileUiState) {
        when (state) {
            is EditProfileViewModel.ProfileUiState.LocalContentData -> {
                // Cached so a later tap on the therapy row can pass the current value to the view
                // model.
                veldeNexId = state.veldeNexRes.toVeldeNexId()
                with(binding) {
                    therapySettingsView.name.text = getString(R.string.app_veldeNex)
                    therapySettingsView.value.text = getString(state.veldeNexRes)
                    with(accountSectionView) {
                        // The avatar letter is the first character after trimming, e.g. "  Ana Li"
                        // gives "A".
                        nameInitial.text = state.fullName.trim()[0].toString()
                        fullName.text = state.fullName
                        email.text = state.email
                    }
                }
                // Guests keep the therapy rows, which hideSections makes visible, but lose the
                // account header, account button, privacy, logout and delete-account rows.
                if (state.isGuest) {
                    with(binding) {
                        hideSections()
                        accountSectionView.manageAccountButton.isVisible = false
                        accountSection.isVisible = false
                        privacySettingsView.root.isVisible = false
                        logoutView.root.isVisible = false
                        deleteAccountView.root.isVisible = false
                    }
                } else {
                    binding.privacySettingsView.title.text = getString(R.string.privacySettings_title)
                    val logoutTitle = binding.logoutView.title
                    logoutTitle.text = getString(R.string.app_logOut)
                    logoutTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.brand
                        )
                    )
                    // Registered users get the account, privacy, logout and delete-account rows
                    // back, whatever a previous guest state hid.
                    with(binding) {
                        hideSections()
                        accountSection.isVisible = true
                        privacySettingsView.root.isVisible = true
                        logoutView.root.isVisible = true
                        deleteAccountView.root.isVisible = true
                    }
                }
            }
            is EditProfileViewModel.ProfileUiState.RemoteContentData -> {
                // Only the account header is refreshed here. Therapy text and row visibility keep
                // whatever the last LocalContentData set.
                with(binding.accountSectionView) {
                    nameInitial.text = state.fullName.trim()[0].toString()
                    fullName.text = state.fullName
                    email.text = state.email
                }
            }
            is EditProfileViewModel.ProfileUiState.Error -> {
                loadingDialog.show()
            }
            is EditProfileViewModel.ProfileUiState.Loading -> {
                loadingDialog.dismiss()
            }
            is EditProfileViewModel.ProfileUiState.Idle -> {
                // Finishes the hosting activity, which closes the whole screen and not just this
                // fragment.
                activity?.finish()
            }
        }
    }

    private fun handleNavigation(event: EditProfileViewModel.NavigationEvent) {
        // Both URL events hand the link to fileHandler.share with an OpenUrlAction; a null url
        // makes the event do nothing.
        when (event) {
            is EditProfileViewModel.NavigationEvent.NavigateBack -> navigator.navigateTo(R.id.fragment_privacy_settings, this)
            is EditProfileViewModel.NavigationEvent.NavigateToAccountCenter ->
                event.url?.let { url ->
                    fileHandler.share(url, requireContext(), OpenUrlAction(this))
                }

            is EditProfileViewModel.NavigationEvent.NavigateToAccountDeletion ->
                event.url?.let { url ->
                    fileHandler.share(url, requireContext(), OpenUrlAction(this))
                }

            is EditProfileViewModel.NavigationEvent.NavigateToTherapySettings ->
                navigator.navigateWithArgs(
                    this,
                    R.id.edit_profile_fragment_to_edit_diabetes_type_fragment,
                    Bundle().apply { event.veldeNexId?.let { putInt("initial_diabetes_type", it) } },
                )
        }
    }

    /**
     * Handles both the request to confirm logout and its result, which arrive on the same
     * LiveData.
     */
    private fun handleLogoutEvent(event: LogoutViewModel.UiModel) {
        when (event) {
            is LogoutViewModel.UiModel.LoggedOut -> navigator.navigateToHost(this)
            is LogoutViewModel.UiModel.ConfirmationDialog -> {
                // The builder is null when the fragment has no context, and then no dialog is
                // shown.
                val dialog: AlertDialog.Builder? =
                    context?.let {
                        AlertDialog.Builder(
                            it,
                            R.style.AlertDialogStyle
                        )
                    }

                dialog?.apply {
                    val messageText = getString(event.titleRes)
                    this.setTitle(messageText)
                    this.setMessage(getString(event.messageRes))
                    val positiveText = getString(event.positiveRes)
                    // Confirming calls event.onConfirm. A later LoggedOut event on the same stream
                    // then navigates to the host.
                    setPositiveButton(positiveText) { _, _ ->
                        event.onConfirm()
                    }
                    val negativeText = getString(event.negativeRes)
                    setNegativeButton(negativeText) { dialog, _ ->
                        dialog.dismiss()
                    }
                    val customDialog = create()
                    customDialog.show()
                    // The button is read only after show(), because AlertDialog creates its
                    // buttons when it is shown. The context is checked again before the negative
                    // button is coloured trafficRed.
                    val negativeButton: Button = customDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    val colorResId = R.color.trafficRed
                    val context = this@EditProfileFragment.context
                    if (context != null) {
                        val color = ContextCompat.getColor(context, colorResId)
                        negativeButton.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * Only a Success state acts here; any other ResultState is ignored. On Success it opens
     * offline_fragment with a bundle: "Connected" maps to NAVIGATE_BACK, "Back" to CLOSE_ACTIVITY,
     * and "Toolbar" is true.
     */
    override fun handleState(newState: ResultState) {
        if (newState is ResultState.Success) {
            val bundle = Bundle().apply {
                putSerializable("Connected", NavigateTo.NAVIGATE_BACK)
                putSerializable("Back", NavigateTo.CLOSE_ACTIVITY)
                putBoolean("Toolbar", true)
            }
            navigator.navigateWithArgs(this, R.id.offline_fragment, bundle)
        }
    }

    /**
     * Makes the account header, therapy section and therapy settings row visible. Both
     * LocalContentData branches call it first and then set the visibility of their own rows.
     */
    private fun hideSections() {
        with(binding) {
            accountSectionView.root.show()
            therapySection.show()
            therapySettingsView.root.show()
        }
    }
}
