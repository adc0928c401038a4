package com.lanvotor.glucolytics.feature.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.roche.smartguide.predict.eu.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The dashboard tab's graph (dashboard_navigation) in a plain activity, as MainActivity's bottom bar hosts it, opened
 * at the dashboard. DashboardFragment (written by the dashboard's own job, not in this build) stands here as an empty
 * fragment under its destination, so that the screens it opens can be reached from it and return to it.
 */
class DashboardHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The navigation host is the one MainActivity uses, so the dashboard graph's destinations
        // resolve as they do in the app.
        val (host, inflater) = app.navigation.NavigationHelper().lazyNavGraph(this, R.id.nav_host_base_container)
        val graph = inflater.inflate(R.navigation.dashboard_navigation)
        (graph.findNode(R.id.dashboard_fragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // The graph opens at the dashboard fragment, which the screens under test return to.
        graph.setStartDestination(R.id.dashboard_fragment)
        host.navController.setGraph(graph, null)
    }

    val navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
    val navController get() = navHost.navController
    /**
     * Throws when no fragment of the graph is shown yet.
     */
    val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    companion object {
        fun start(): DashboardHostActivity = Robolectric.buildActivity(
            DashboardHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DashboardHostActivity::class.java),
        ).setup().get()
    }
}

/** A patient of the backend stand-in, signed in through the app's own sign-in ([SignedInPatient.signIn]); answers the access token. */
fun signIn(backend: BackendStandIn, patientId: String): String =
    SignedInPatient(backend, "account-$patientId", patientId).run { signIn(); accessToken }

/** The texts shown under [view], in order. */
fun shownTexts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
