/*
 * Shows the screens of one menu entry. The launching intent's "Title" extra is a string resource
 * id: it sets the toolbar text and picks the start screen of the menu item navigation graph. The
 * graph is inflated through NavigationHelper and gets that start destination before it is set on
 * the host's nav controller. A back stack collector closes the activity once the stack empties.
 * Every resume asks the sync view model to check and sync.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.menuitem

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.activity.BaseActivity
import app.navigation.NavigationHelper
import app.sync3.SyncViewModel
import com.roche.smartguide.predict.eu.R
import com.roche.smartguide.predict.eu.databinding.ActivityMenuitemBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuItemActivity : BaseActivity() {

    /**
     * Koin resolves the SyncViewModel scoped to this activity.
     */
    private val viewModel by viewModel<SyncViewModel>()
    /**
     * Inflated on first use at setContentView; no locking, since only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMenuitemBinding.inflate(layoutInflater) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.apply {
            // Light bar flags make the system draw dark status and navigation bar icons.
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
        setContentView(binding.root)

        // With no extras the safe call yields null and the title view is left empty.
        binding.toolbarLayout.title.text = intent.extras?.getInt("Title")?.let { resources.getString(it) }

        (binding.toolbarLayout.toolbar as Toolbar).apply {
            setNavigationIcon(R.drawable.ic_back)
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // A blank action bar title leaves the layout's own title view as the only visible
                // heading.
                title = ""
            }
        }

        // The start destination depends on the menu entry whose title was passed in
        var destination = R.id.empty_fragment

        // A title not listed here keeps the empty fragment as the start screen.
        intent.extras?.getInt("Title")?.let {
            when (it) {
                R.string.account_title -> {
                    destination = R.id.edit_profile_fragment
                }
                R.string.menu_connections_title -> {
                    destination = R.id.braneVia_fragment
                }
                R.string.contact_header_title -> {
                    destination = R.id.contact_us_fragment
                }
                R.string.notification_settings_title -> {
                    destination = R.id.notification_settings_fragment
                }
                R.string.menu_product_info_header_title -> {
                    destination = R.id.version_fragment
                }
                R.string.exportReport_title -> {
                    destination = R.id.report_introduction_fragment
                }
            }
        }

        val (navHostFragment, inflater) = NavigationHelper.lazyNavGraph(
            activity = this@MenuItemActivity,
            navId = R.id.menu_nav_host
        )
        val navGraph = inflater.inflate(R.navigation.menu_item_navigation)

        // This must come before setGraph, which navigates to the start destination at once.
        navGraph.setStartDestination(destination)
        navHostFragment.navController.setGraph(navGraph, null)

        // A start screen that goes back (the report introduction's close) leaves the entry: nothing is left to show
        lifecycleScope.launch {
            // Collection lasts as long as the activity's lifecycle scope, so later pops are seen
            // too.
            navHostFragment.navController.currentBackStack.collect { if (it.isEmpty()) finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate.
        viewModel.checkAndSync()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the up arrow enabled on the action bar in onCreate; it closes the whole entry
        // rather than popping one screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
