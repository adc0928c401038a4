/*
 * Runs the app's main screen, where each of three bottom-bar tabs owns its own navigation host
 * fragment and only the selected host stays attached. onCreate builds those hosts and hooks up the
 * tab-selection and back-stack listeners, which share Ref holders and a LiveData of the current
 * NavController. It then sends any launch deep link to the matching tab and restores the
 * highlighted bar button after recreation. Events from MainViewModel and UI states from
 * StateViewModel then drive bar visibility and button selection, and every onResume asks
 * SyncViewModel to check and sync.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomappbar.BottomAppBar
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout
import app.viewmodel.StateViewModel
import app.viewmodel.SavedStateViewModel
import app.activity.BaseActivity
import app.bottombar.actions.BottomBarAlignment
import app.navigation.BottomNavSetupListener
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationTabClickListener
import app.navigation.NoOpBottomBarListener
import navigation.findOrCreateNavHost
import app.sync3.SyncViewModel
import app.ui.binding.BottomAppBarBinding
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : BaseActivity() {

    /**
     * Koin resolves each view model on first access, and LazyThreadSafetyMode.NONE skips locking,
     * so these properties must only be read from the main thread, as every shown use is.
     */
    private val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainViewModel>()
    }
    private val syncViewModel: SyncViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SyncViewModel>()
    }
    private val savedStateViewModel: SavedStateViewModel by viewModels()
    private val stateViewModel: StateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<StateViewModel>()
    }
    /**
     * Inflates activity_main with no parent and casts its root to BottomAppBarLayout, which throws
     * if the layout root is a different type; onCreate's setContentView(binding.appBar) forces
     * this lazy binding before any view lookup.
     */
    private val binding: BottomAppBarBinding by lazy(LazyThreadSafetyMode.NONE) {
        val rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false)
            ?: throw NullPointerException("rootView")
        val bottomAppBarLayout = rootView as BottomAppBarLayout
        BottomAppBarBinding.bind(bottomAppBarLayout)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and publishes a Closed event wrapped for
        // EventObserver; handleNavigation then sends a visible bar back to the dashboard button.
        mainViewModel.state.value = EventWrapper(MainViewModel.Event.Closed)
    }

    /**
     * Initialize the different navigations and match them with
     * the corresponding "already created" navigation host fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getWindow().getDecorView().systemUiVisibility = 8192 or
                16 // Light status bar and light navigation bar

        setContentView(binding.appBar)

        val bottomNavigationView = findViewById<BottomAppBarLayout>(R.id.bottom_bar_component)!!
        val navGraphIds = listOf(
            R.navigation.dashboard_navigation,
            R.navigation.patterns_navigation,
            R.navigation.menu_navigation
        )

        // Keep a reference to all fragments which will be inflated
        val graphIdToTagMap = SparseArray<String>()
        // Holds the NavController of the currently selected graph; it is set only in the loop
        // below when a host matches the bar's selection, and both listeners receive it.
        val startDestination = MutableLiveData<NavController>()
        // Ref wrappers let onCreate and the two listeners created below be handed the same mutable
        // cells instead of copies of the values.
        val firstFragmentGraphId = Ref.IntRef()

        // First create a NavHostFragment for each NavGraph ID
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            // The tag comes from the index, e.g. index 1 gives "bottomNavigation#1", and the
            // deep-link loop builds the same tag, so both loops look up the same host for a given
            // tab.
            val navHostFragment = findOrCreateNavHost(
                supportFragmentManager, fragmentTag, navGraphId
            )
            // The map is keyed by the controller's graph id, not by the resource id in
            // navGraphIds, so the bar's selectedItemId is compared against graph ids.
            val graphId = navHostFragment.navController.graph.id
            // Remember the graph id of the first navigation fragment
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }

            // Save to the map
            graphIdToTagMap.put(graphId, fragmentTag)

            // Attach or detach nav host fragment depending on whether it's the selected item.
            if (bottomNavigationView.selectedItemId == graphId) {
                // Update livedata with the selected graph
                startDestination.value = navHostFragment.navController
                // commitNow applies the attach synchronously, so later steps see it; the host
                // becomes primary navigation fragment only when the selected tab is the first one.
                supportFragmentManager.commitNow {
                    attach(navHostFragment)
                    if (index == 0) {
                        setPrimaryNavigationFragment(navHostFragment)
                    }
                }
            } else {
                supportFragmentManager.commitNow { detach(navHostFragment) }
            }
        }

        // Now connect selecting an item
        val selectedNavigationId = Ref.ObjectRef<String?>()
        // SparseArray returns null for an unknown key, so this is null when the selected item
        // matches no graph id.
        selectedNavigationId.element = graphIdToTagMap[bottomNavigationView.selectedItemId]
        val firstFragmentNavigationId = graphIdToTagMap[firstFragmentGraphId.element]
        val first = Ref.BooleanRef()
        // True when the selected tab is the first graph, e.g. dashboard selected gives
        // "bottomNavigation#0" on both sides.
        first.element = selectedNavigationId.element == firstFragmentNavigationId
        bottomNavigationView.setOnNavigationItemSelectedListener(
                NavigationTabClickListener(
                        supportFragmentManager,
                        graphIdToTagMap,
                        selectedNavigationId,
                        firstFragmentNavigationId,
                        first,
                        startDestination,
                )
        )

        // Listener for reselecting an item
        bottomNavigationView.setOnNavigationItemReselectedListener(
            NoOpBottomBarListener()
        )

        // Handle deep link, delivered via intent launching the activity
        for ((index, navGraphId) in navGraphIds.withIndex()) {
            val fragmentTag = "bottomNavigation#$index"
            // Get or create fragment for this navigation host
            val navHost = findOrCreateNavHost(
                supportFragmentManager, fragmentTag, navGraphId
            )
            // Handle deep link
            val handled = navHost.navController.handleDeepLink(intent)
            // The tab changes only when this host handled the link and is not already selected;
            // this runs after the selection listener is installed.
            if (handled && bottomNavigationView.selectedItemId != navHost.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId = navHost.navController.graph.id
            }
        }

        // Finally, listen for back stack changes
        val backStackListener = BottomNavSetupListener(
            first,
            supportFragmentManager,
            firstFragmentNavigationId,
            bottomNavigationView,
            firstFragmentGraphId,
            startDestination
        )
        // Registered last, after every host exists and the shared holders have their starting
        // values.
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Restore the selected bottom bar item after a configuration change
        if (savedInstanceState != null && savedInstanceState.getBoolean(
                "config_change"
            )
        ) {
            // Retrieve any previously set state
            var previousState = savedStateViewModel.savedState.get<Int>(
                "key_fragment_before_config_change"
            ) ?: NO_STATE
            // Maps the saved value to a button: 2 highlights menu on the right, 1 highlights
            // patterns in the center, and anything else, including NO_STATE, highlights the
            // dashboard; each branch resets navigation states first.
            when (previousState) {
                2 -> {
                    binding.fab.run {
                        resetNavigationStates()
                        selectButton(
                            binding.menuNavigation,
                            BottomBarAlignment.RIGHT
                        )
                    }
                }
                1 -> {
                    binding.fab.run {
                        resetNavigationStates()
                        selectButton(
                            binding.patternsNavigation,
                            BottomBarAlignment.CENTER
                        )
                    }
                }
                else -> {
                    binding.fab.run {
                        resetNavigationStates()
                        selectDashboard()
                    }
                }
            }
        }

        // State is written directly with .value, so events posted from onBackPressed reach
        // handleNavigation through this observer.
        mainViewModel.state.observe(this, EventObserver(::handleNavigation))
        stateViewModel.state.observe(this, ::handleUiBottomBarState)
        // Reads the stored value once per creation and pushes it to the repository only when
        // present; null leaves the repository untouched.
        val storedValue = mainViewModel.settings.storage.read()
        if (storedValue != null) {
            mainViewModel.repository.update(storedValue)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always true on save, so any recreation from saved state takes the restore path in
        // onCreate, while a fresh launch with a null bundle skips it.
        outState.putBoolean("config_change", true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other activities, not just the first start.
        syncViewModel.checkAndSync()
    }

    private fun handleUiBottomBarState(uiModel: StateViewModel.UiState) {
        // Idle hides the bar with INVISIBLE, which keeps its layout space, and Failed shows it
        // again. Loading highlights patterns without changing visibility.
        when (uiModel) {
            is StateViewModel.UiState.Idle -> _BottomBarInvisible()
            is StateViewModel.UiState.Failed -> _BottomBarVisible()
            is StateViewModel.UiState.Loading -> {
                binding.fab.run {
                    resetNavigationStates()
                    selectButton(
                        binding.patternsNavigation,
                        BottomBarAlignment.CENTER
                    )
                }
            }
        }
    }

    /**
     * The !! throws if bottom_app_bar is missing from the content view.
     */
    private fun _BottomBarVisible() = findViewById<BottomAppBar>(R.id.bottom_app_bar)!!.run {
        visibility = View.VISIBLE
    }

    private fun _BottomBarInvisible() = findViewById<BottomAppBar>(
        R.id.bottom_app_bar
    )!!.run {
        visibility = View.INVISIBLE
    }

    private fun handleNavigation(event: MainViewModel.Event) {
        when (event) {
            MainViewModel.Event.Closed -> {
                // Searches under binding.fab rather than the whole window; an invisible bar keeps
                // its current selection.
                val bottomBar = binding.fab.findViewById<View>(R.id.bottom_app_bar)
                // Reset the bottom bar only while it is shown
                if (bottomBar.visibility == View.VISIBLE) {
                    binding.fab.run {
                        resetNavigationStates()
                        selectDashboard()
                    }
                }
            }
        }
    }

    companion object
    {
        // Default when the saved state lacks the key; it falls through to the dashboard branch in
        // onCreate.
        const val NO_STATE = 0
    }
}
