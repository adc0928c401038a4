/*
 * Drives an onboarding step that shows a selectable list in a RecyclerView and reacts to
 * VeldeNexViewModel.State values. onViewCreated sets up the toolbar, the adapter, a full-screen
 * loading dialog, the next button and back handling, then observes uiState. Each state either
 * shows or hides the dialog, refreshes the list, enables the button, records the back selection or
 * navigates. A choice stored in navigationArgs is passed on when moving forward, and the same key
 * read from this fragment's arguments is sent back to the view model on creation. onResume
 * recolours the system bars and applies edge-to-edge.
 */
package com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex

import veldenex.async.DismissLoadingAction
import veldenex.async.ReloadDataAction
import veldenex.async.SelectionCollector
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import app.ui.common.DialogButtonData
import app.ui.common.DialogPositiveClickListener
import app.ui.common.handleBackPress
import compat.ThemeColors
import databinding.FragmentDiabetesTypeBinding
import databinding.primaryButton
import databinding.toolbar
import app.adapter.VeldeNexAdapter
import inject.KeyValueStore
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty
import app.binding2.ToolbarBinding
import listeners.FragmentClickListener
import app.nav.ClickHandler
import app.navigation.NavigationHelper
import setup.SetupDestination
import ui.configureEdgeToEdge
import v4.FragmentBindingUtils
import viewmodel.ViewModelResolver
import views.ViewFinder

class VeldeNexFragment : Fragment(R.layout.fragment_diabetes_type) {

    /**
     * Resolved from the injection scope while the fragment is being constructed, before any
     * lifecycle callback, so it is available to every state branch.
     */
    private val navigator: NavigationHelper = KeyValueStore.getScope(this).get(NavigationHelper::class, null, null) as NavigationHelper
    private lateinit var veldeNexAdapter: VeldeNexAdapter
    /**
     * NONE does no locking, so the view model is created on the first getViewModel call; every
     * call shown happens in lifecycle callbacks on the main thread.
     */
    private val viewModelLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = (this as ViewModelStoreOwner).viewModelStore
        val owner = this as Fragment
        val extras = owner.defaultViewModelCreationExtras
        val scope = KeyValueStore.getScope(owner)
        val factory = ViewModelResolver.resolve(
            VeldeNexViewModel::class,
            viewModelStore,
            extras,
            null,
            scope,
            null
        )
        factory
    }

    /**
     * Filled only by the OnBackSelection state and sent along by the Idle navigation, so a
     * selection reaches the next screen only if OnBackSelection arrives first.
     */
    private val navigationArgs: Bundle = Bundle()
    /**
     * Assigned in onViewCreated before uiState is observed, so the Dismissed and Completed
     * branches never see it uninitialised.
     */
    lateinit var loadingDialog: Dialog
    /**
     * VeldeNexBindingFactory turns the root view into the binding and throws if any required child
     * view is missing.
     */
    private val binding: FragmentDiabetesTypeBinding by FragmentBindingUtils.viewBinding(this, VeldeNexBindingFactory)

    /**
     * Bar colours are set only when a context is attached.
     */
    override fun onResume() {
        super.onResume()

        val ctx: Context? = context
        if (ctx != null) {
            val window: Window? = activity?.window
            window?.navigationBarColor = ThemeColors.ColorCompat.getColor(ctx, R.color.silverMedium)
            val window2: Window? = activity?.window
            window2?.statusBarColor = ThemeColors.ColorCompat.getColor(ctx, R.color.white)
        }

        // Edge-to-edge is applied whether or not the colours were set.
        val activity: FragmentActivity? = getActivity()
        val window = activity?.window
        if (window != null) {
            window.configureEdgeToEdge()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarBinding: ToolbarBinding = binding.toolbar
        val toolbar: Toolbar = toolbarBinding.toolbar as Toolbar

        (toolbarBinding.title as TextView).setText(
            String.format(
                getString(R.string.app_step),
                *arrayOf(1, 1)
            )
        )

        toolbar.setNavigationIcon(R.drawable.ic_back)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val supportActionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            // Empty, so the action bar does not show its own title beside the layout's title view.
            supportActionBar.setTitle("")
        }

        toolbar.setNavigationOnClickListener(FragmentClickListener(this, 14))

        // Left null when no context is attached.
        toolbar.foregroundTintList = context?.let { context ->
            ThemeColors.getColorStateList(context, R.color.silverMedium)
        }

        val linearLayoutManager = LinearLayoutManager(context)

        val contextForAdapter: Context? = context
        val viewModel = getViewModel()
        // Item clicks go through SelectionCollector, which is given the view model and its
        // onItemClick method, so the adapter does not call the view model directly.
        veldeNexAdapter = VeldeNexAdapter(
            contextForAdapter,
            SelectionCollector(
                2,
                viewModel,
                VeldeNexViewModel::class.java,
                "onItemClick",
                "onItemClick(Ljava/util/List;Lcom/lanvotor/glucolytics/core/shared/presentation/onboarding/DiabetesData;)V",
                0
            )
        )

        val recyclerView: RecyclerView = binding.recyclerView
        // Allowed because list changes do not change the RecyclerView's own size, which saves
        // re-layouts of the parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = veldeNexAdapter

        val contextRequired = requireContext()
        // Not cancelable, so a back press or an outside touch cannot close it; in this file only
        // the Completed state dismisses it.
        loadingDialog = Dialog(contextRequired, R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
            setCancelable(false)
        }

        val screenBinding = binding
        screenBinding.primaryButton.setOnClickListener(ClickHandler(2, screenBinding, this))

        // getInt returns 0 when the key is absent, so an arguments bundle without the key still
        // emits option 0.
        val arguments = arguments
        if (arguments != null) {
            val option = arguments.getInt("onboarding_diabetes_type_on_back_selection")
            getViewModel().emitSucccessAction(option)
        }

        // Observer bound to the updateUI function reference
        class VeldeNexStateObserver : Observer<Any?>, FunctionAdapter {
            /**
             * Used by equals and hashCode, so observer identity depends on this reference and not
             * on the instance.
             */
            override fun getFunctionDelegate(): Function<*> =
                FunctionReferenceImpl(
                    1,
                    this@VeldeNexFragment,
                    VeldeNexFragment::class.java,
                    "updateUI",
                    "updateUI(Lcom/lanvotor/glucolytics/feature/onboarding/presentation/veldenex/VeldeNexViewModel\$UiModel;)V",
                    0
                )

            /**
             * A null value or a non-State value fails the cast; a State subclass not listed here
             * reaches the throwing else branch.
             */
            override fun onChanged(t: Any?) {
                val uiState = t as VeldeNexViewModel.State
                when (uiState) {
                    is VeldeNexViewModel.State.Dismissed -> {
                        // Shown over the whole screen until a Completed state arrives.
                        loadingDialog.show()
                    }
                    is VeldeNexViewModel.State.Completed -> {
                        loadingDialog.dismiss()
                    }
                    is VeldeNexViewModel.State.Idle -> {
                        // Carries navigationArgs, which holds the back selection if one was
                        // recorded earlier.
                        navigator.navigateWithArgs(
                            this@VeldeNexFragment,
                            R.id.action_veldeNexFragment_to_pushNotifFragment,
                            navigationArgs
                        )
                    }
                    is VeldeNexViewModel.State.OnBackSelection -> {
                        // Stored under the same key that onViewCreated reads, so the choice comes
                        // back when this screen is recreated with these arguments.
                        navigationArgs.putInt(
                            "onboarding_diabetes_type_on_back_selection",
                            uiState.selectedOption
                        )
                    }
                    is VeldeNexViewModel.State.Failure -> {
                        // Both buttons use DialogPositiveClickListener with their own
                        // DialogButtonData, so each button runs its own action.
                        val retryButton = DialogButtonData(
                            R.string.app_retry,
                            ReloadDataAction(this@VeldeNexFragment)
                        )
                        val cancelButton = DialogButtonData(R.string.app_cancel, DismissLoadingAction(this@VeldeNexFragment))
                        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)

                        builder.setTitle(getString(R.string.onboarding_alert_error_title))
                        builder.setMessage(getString(R.string.onboarding_alert_error_message))

                        val positiveListener = DialogPositiveClickListener(retryButton)
                        builder.setPositiveButton(retryButton.buttonText, positiveListener)

                        val negativeListener = DialogPositiveClickListener(cancelButton)
                        builder.setNegativeButton(cancelButton.buttonText, negativeListener)

                        // Cancelable, so the alert can be closed without running either the retry
                        // action or the cancel action.
                        builder.setCancelable(true)
                        builder.create().show()
                    }
                    is VeldeNexViewModel.State.Success -> {
                        navigator.navigateTo(R.id.greatGetStartedFragment, this@VeldeNexFragment)
                    }
                    is VeldeNexViewModel.State.Unauthorized -> {
                        // Passes two SetupDestination values under the keys Connected and Back to
                        // the offline screen.
                        val args = Bundle().apply {
                            putSerializable("Connected", SetupDestination.NAVIGATE_BACK)
                            putSerializable("Back", SetupDestination.CLOSE_APPLICATION)
                        }
                        navigator.navigateWithArgs(
                            this@VeldeNexFragment,
                            R.id.offline_fragment,
                            args
                        )
                    }
                    is VeldeNexViewModel.State.Loading -> {
                        // The next button becomes usable only once this state is delivered.
                        binding.primaryButton.enable()
                    }
                    is VeldeNexViewModel.State.ContentData -> {
                        // Replaces the whole list, so every row is redrawn.
                        veldeNexAdapter.items = uiState.diabetesTypes
                        veldeNexAdapter.notifyDataSetChanged()
                    }
                    is VeldeNexViewModel.State.NewSelection -> {
                        val diabetesTypes = uiState.diabetesTypes
                        for (data in diabetesTypes) {
                            // Only the item whose id matches is checked and all others are cleared
                            // in place; for ids 1, 2, 3 with a selected id of 2, only item 2 ends
                            // up checked.
                            data.checked = data.id == uiState.veldeNex.id
                        }
                        veldeNexAdapter.items = diabetesTypes
                        veldeNexAdapter.notifyDataSetChanged()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            /**
             * Two of these observers are equal when their function delegates are equal, so
             * registries that compare with equals treat them as the same observer.
             */
            override fun equals(other: Any?): Boolean {
                if (other !is Observer<*> || other !is FunctionAdapter) return false
                val delegate1 = this.getFunctionDelegate()
                val delegate2 = (other as FunctionAdapter).getFunctionDelegate()
                return delegate1 == delegate2
            }

            /**
             * Kept consistent with equals by hashing the same delegate.
             */
            override fun hashCode(): Int {
                return this.getFunctionDelegate().hashCode()
            }
        }

        // Registered after emitSucccessAction, so a state produced by that call reaches this
        // observer only if uiState keeps its latest value. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        getViewModel().uiState.observe(viewLifecycleOwner, VeldeNexStateObserver())

        // Passed to handleBackPress; when invoked it calls publishInitialSelection on the view
        // model.
        class RetryLoadAction : Lambda<Unit>(0), () -> Unit {
            override fun invoke() {
                getViewModel().publishInitialSelection()
            }
        }

        handleBackPress(this, RetryLoadAction())
    }

    /**
     * Checks the required child views in a fixed order and binds only when all of them are
     * present.
     */
    object VeldeNexBindingFactory : (View) -> FragmentDiabetesTypeBinding {
        override fun invoke(view: View): FragmentDiabetesTypeBinding {
            // Tracks the view id that is checked last, reported when it is missing
            var id = R.id.content
            // Each step records the id before looking it up. If content and veldeNexTitle are
            // found but guideline1 is missing, the exception names guideline1.
            val childView = ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.content)
            if (childView != null) {
                id = R.id.veldeNexTitle
                val childView2 = ViewFinder.findChildViewById<TextView>(view, R.id.veldeNexTitle)
                if (childView2 != null) {
                    id = R.id.guideline1
                    val childView3 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline1)
                    if (childView3 != null) {
                        id = R.id.guideline2
                        val childView4 = ViewFinder.findChildViewById<Guideline>(view, R.id.guideline2)
                        if (childView4 != null) {
                            // The cast throws unless the root view is a ConstraintLayout.
                            val parent = view as ConstraintLayout
                            id = R.id.nextButton
                            val childView5 = ViewFinder.findChildViewById<GlucolyticsPrimaryButton>(view, R.id.nextButton)
                            if (childView5 != null) {
                                id = R.id.recyclerView
                                val childView6 = ViewFinder.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (childView6 != null) {
                                    id = R.id.separator
                                    val childView7 = ViewFinder.findChildViewById<View>(view, R.id.separator)
                                    if (childView7 != null) {
                                        id = R.id.toolbarLayout
                                        val childView8 = ViewFinder.findChildViewById<View>(view, R.id.toolbarLayout)
                                        if (childView8 != null) {
                                            // Reached only when all eight children exist.
                                            return FragmentDiabetesTypeBinding.bind(view)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The id holds the first child that was not found, so the message names exactly that
            // view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    /**
     * Forces the lazy creation on the first call and casts the stored Any back to the view model
     * type.
     */
    fun getViewModel(): VeldeNexViewModel {
        return viewModelLazy.value as VeldeNexViewModel
    }

    companion object {
        // the binding's delegated property, as the dialog actions (veldenex/async) read it
        @JvmField
        val bindingDelegates: Array<KProperty<Any>> = arrayOf(VeldeNexFragment::binding)
    }
}
