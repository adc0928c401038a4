/*
 * Shows the app menu as a list and turns the user's picks into navigation. onCreate seeds
 * menuViewModel.menuState with the filtered items before onViewCreated observes it, so the first
 * observed value already holds content. Clicks go from MenuAdapter to menuViewModel.onItemClicked,
 * and the fragment handles the events that arrive on navigationEvents: it opens the web manual or
 * the licenses screen, starts a menu intent inside the app, or goes back to the offline screen. On
 * every resume it also deletes any report.pdf from Downloads and updates two activity-scoped view
 * models.
 */
package com.lanvotor.glucolytics.feature.menu.presentation

import app.view.ShadowOnScrollBinder
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.roche.smartguide.predict.eu.R
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import dn.launch
import ui.binding.FragmentMenuBinding
import setup.SetupDestination
import ko.ViewFinder
import app.menu.MenuShowDialogAction
import app.menu.MenuTriggerEventCoroutine
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.logging.AppLogger
import onboarding.menu.MenuAdapter
import app.share.ShareHandler
import v4.FragmentBindingUtils
import app.binding2.FadeBinding
import app.viewmodel.SavedStateViewModel
import app.viewmodel.StateViewModel
import config.BuildConfigProvider

class MenuFragment : Fragment(R.layout.fragment_menu) {
    private object MenuBinder : (View) -> FragmentMenuBinding {
        override fun invoke(view: View): FragmentMenuBinding {
            // id names the view being looked up, so the exception reports the first one missing.
            // If recyclerView is found but toolbarLayout is not, the message names toolbarLayout.
            var id = R.id.recyclerView
            val recyclerView = ViewFinder.findChild(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.toolbarLayout
                val toolbarLayout = ViewFinder.findChild(view, R.id.toolbarLayout)
                if (toolbarLayout != null) {
                    val toolbarBinding = FadeBinding.bind(toolbarLayout)
                    // The root view is required to be a ConstraintLayout.
                    view as ConstraintLayout
                    return FragmentMenuBinding(
                        recyclerView,
                        toolbarBinding
                    )
                }
            }
            // Reached whenever either lookup returns null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    /**
     * Resolved from Koin when the fragment is constructed, so Koin must already be started by
     * then.
     */
    @JvmField val navigator: NavigationHelper = get()
    private val webLinkLauncher: ShareHandler = get()
    private lateinit var menuAdapter: MenuAdapter

    /**
     * Resolved only on first use, which happens only in the user's manual branch.
     */
    private val manualLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BuildConfigProvider>()
    }

    private val menuViewModelLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModel<MenuViewModel>()
    }

    private val menuViewModel: MenuViewModel
        get() = menuViewModelLazy.value

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val navigationViewModelLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        getActivityViewModel<StateViewModel>()
    }

    /**
     * Reads the activity's store, factory and extras, so it returns the same instance as any other
     * fragment that uses the activity store.
     */
    private val stateViewModelLazy = createViewModelLazy(
        SavedStateViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )

    private val navigationViewModel: StateViewModel
        get() = navigationViewModelLazy.value

    /**
     * Built through MenuBinder, so a layout missing either required view throws
     * NullPointerException on first access.
     */
    private val binding by FragmentBindingUtils.viewBinding(this, MenuBinder)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Setting the content here, before the view exists, means the observer registered in
        // onViewCreated receives ContentData as soon as it becomes active.
        with(menuViewModel) {
            menuState.setValue(
                MenuViewModel.MenuState.ContentData(
                    filterMenuItems(menuItems)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        stateViewModelLazy.value.savedState.put(2, "key_fragment_before_config_change")
        navigationViewModel.state.setValue(StateViewModel.UiState.Failed.INSTANCE)
        val homeNavigationViewModel = menuViewModel
        val contentResolver: ContentResolver =
            homeNavigationViewModel.menuRepository.context.contentResolver
        // Deletes each Downloads entry whose display name is exactly report.pdf, using the context
        // held by menuRepository. The returned count, for example 0 when no such file exists, is
        // only logged.
        val deleteCount = contentResolver.delete(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            MediaStore.MediaColumns.DISPLAY_NAME + "=?",
            arrayOf("report.pdf"),
        )
        AppLogger.log(deleteCount.toString() + " report.pdf file(s) deleted")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val menuViewModel = menuViewModel
        // The coroutine runs in a scope taken from the view model rather than from the view
        // lifecycle, on the dispatcher that localStorage supplies.
        FragmentBindingUtils.scopeOf(menuViewModel).launch(
            menuViewModel.localStorage.dispatcher(),
            block = MenuTriggerEventCoroutine(null, menuViewModel),
        )
        val toolbarBinding = binding.contentBinding
        // fadeOutBottom must be a Toolbar and fadeOut a TextView, or these casts throw
        // ClassCastException.
        val toolbar = toolbarBinding.fadeOutBottom as Toolbar
        toolbar.setNavigationIcon(null)
        val recyclerView = binding.recyclerView
        ShadowOnScrollBinder.bind(recyclerView, toolbar)
        val manager = LinearLayoutManager(context)
        // Each click is passed to menuViewModel.onItemClicked. The event branches below handle
        // what arrives on navigationEvents.
        menuAdapter = MenuAdapter(menuViewModel::onItemClicked)
        // Tells RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = manager
        recyclerView.adapter = menuAdapter
        menuViewModel.menuState.observe(
            viewLifecycleOwner,
            Observer<MenuViewModel.MenuState> {
                // Other states are ignored. ContentData replaces both the title and the whole
                // list.
                if (it is MenuViewModel.MenuState.ContentData) {
                    (binding.contentBinding.fadeOut as TextView).text = getText(it.titleResourceId)
                    menuAdapter.menuItems = it.menuList
                }
            })
        menuViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver { item ->
                if (item is MenuViewModel.MenuEvent.NavigationData) {
                    // Branches on the clicked item's id. Any id other than the two handled here
                    // falls through to the generic menu intent.
                    when (item.listItemPresentation.id) {
                        R.id.usersManualMenu -> {
                            manualLazy.value.onUserManualOpened()
                            val url = "https://tools.manufacturer.example/documents/dms/smartguidepredictmanual.html"
                            // The manual URI is passed to ShareHandler together with a dialog
                            // action bound to this fragment.
                            webLinkLauncher.share(Uri.parse(url), requireContext(), MenuShowDialogAction(this))
                        }

                        R.id.softwareLicensesMenu -> {
                            // The title is set before the activity is started, so the screen that
                            // opens uses it.
                            OssLicensesMenuActivity.setActivityTitle(getString(R.string.settings_licenses))
                            startActivity(Intent(context, OssLicensesMenuActivity::class.java))
                        }

                        else -> {
                            val bundle = Bundle()
                            val listItemPresentation =
                                item.listItemPresentation
                            bundle.putInt("Title", listItemPresentation.title)
                            // setPackage limits the implicit action to this app's own package. The
                            // Title extra carries the item's title resource id.
                            startActivity(
                                Intent("com.lanvotor.glucolytics.feature.menu").setPackage(
                                    requireContext().packageName
                                ).putExtra("Title", bundle.getInt("Title"))
                            )
                        }
                    }
                } else if (item is MenuViewModel.MenuEvent.NavigateUp) {
                    // Resets the shared navigation state before going to the offline fragment.
                    // NAVIGATE_BACK is stored under both the Connected and the Back keys.
                    navigationViewModel.reset()
                    val bundle = Bundle()
                    val navigateBack = SetupDestination.NAVIGATE_BACK
                    bundle.putSerializable(
                        "Connected",
                        navigateBack
                    )
                    bundle.putSerializable(
                        "Back",
                        navigateBack
                    )
                    bundle.putBoolean("Toolbar", true)
                    navigator.navigateWithArgs(this, R.id.offline_fragment, bundle)
                }
            }
        )
    }
}
