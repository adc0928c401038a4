/*
 * Hosts the entry-details navigation graph in its own activity and picks the graph's start screen
 * from the launching intent. The view binding is built lazily and first read in onCreate. A sync
 * check runs on every resume.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.day.logbook

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.BaseActivity
import ui.binding2.RootBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sync3.SyncViewModel
import kotlin.LazyThreadSafetyMode.NONE

class EntryActivity: BaseActivity() {

    val syncViewModel by viewModel<SyncViewModel>()

    /**
     * An unsynchronized lazy is used, since the binding is only touched from activity callbacks on
     * the main thread.
     */
    private val binding by lazy(NONE) {
        RootBinding(
            (layoutInflater.inflate(com.roche.smartguide.predict.eu.R.layout.activity_entry, null, false)
                ?: throw NullPointerException("rootView")) as ConstraintLayout
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Light status and navigation bar flags make the system bar icons dark.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

        setContentView(binding.root)
        // A missing bundle, a missing key or a stored 0 all give 0, which selects the default
        // entry details screen.
        val startDestinationId = intent.extras?.getBundle("entry_details_bundle")?.getInt("start_destination") ?: 0
        val startDestination = if (startDestinationId != 0) startDestinationId else com.roche.smartguide.predict.eu.R.id.entry_details_fragment
        val navHost = navigationHelper.findNavHost(this, com.roche.smartguide.predict.eu.R.id.entry_nav_host)
        val navHostFragment = navHost.first
        val navGraph = navHost.second.inflate(com.roche.smartguide.predict.eu.R.navigation.entry_details_navigation)
        // The start destination must be set before setGraph, because the graph is applied right
        // away.
        navGraph.setStartDestination(startDestination)
        navHostFragment.navController.setGraph(navGraph, null)
    }

    override fun onResume() {
        super.onResume()
        syncViewModel.checkAndSync()
    }
}
