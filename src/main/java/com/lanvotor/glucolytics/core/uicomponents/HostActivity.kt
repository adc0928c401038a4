/*
 * Hosts the app's navigation graph in a single activity. It styles the system bars on creation and
 * reports start and stop to an analytics tracker.
 */
package com.lanvotor.glucolytics.core.uicomponents

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.roche.smartguide.predict.eu.R
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class HostActivity : AppCompatActivity() {
    private val navigationHelper: NavigationHelper = get()
    private val sessionTracker by inject<AnalyticsTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            statusBarColor = getColor(R.color.brand)
        }

        // A deep link passed as a string extra is parsed and placed on the intent's data. This
        // happens before the graph is assigned, so the navigation controller can see the link when
        // the graph is installed.
        getDeepLinkUri(intent)?.let { intent.data = it }

        // lazyNavGraph returns a pair: the first part supplies the navController and the second
        // inflates the host graph resource.
        navigationHelper.lazyNavGraph(this, R.id.nav_host_base_container).run {
            first.navController.graph = second.inflate(R.navigation.host_navigation)
        }
    }

    override fun onStart() {
        super.onStart()
        sessionTracker.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        sessionTracker.onActivityStopped()
    }

    /**
     * Returns null when the extra is missing, which leaves the intent's data unchanged.
     */
    private fun getDeepLinkUri(intent: Intent): Uri? {
        val deepLinkString = intent.getStringExtra("deep-link-extra")
        return deepLinkString?.let { Uri.parse(it) }
    }
}
