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
import app.store.SettingsStore
import app.store.UserPrefs
import app.user.TokenEntity
import backend.BackendStandIn
import com.lanvotor.glucolytics.testing.onlineOverWifi
import com.roche.smartguide.predict.eu.R
import org.koin.core.context.GlobalContext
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
        val (host, inflater) = app.navigation.NavigationHelper().lazyNavGraph(this, R.id.nav_host_base_container)
        val graph = inflater.inflate(R.navigation.dashboard_navigation)
        (graph.findNode(R.id.dashboard_fragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        graph.setStartDestination(R.id.dashboard_fragment)
        host.navController.setGraph(graph, null)
    }

    val navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
    val navController get() = navHost.navController
    val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    companion object {
        fun start(): DashboardHostActivity = Robolectric.buildActivity(
            DashboardHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DashboardHostActivity::class.java),
        ).setup().get()
    }
}

/** A patient of the backend stand-in, signed in as the app's sign-in leaves it: tokens, FHIR id and account id stored. */
fun signIn(backend: BackendStandIn, patientId: String): String {
    val accountId = "account-$patientId"
    backend.addUser(accountId, patientId, "Ada", "Lovelace", "ada@example.org", "DE")
    val tokens = backend.issueTokens(accountId)
    val koin = GlobalContext.get()
    koin.get<SettingsStore>().saveTokens(
        TokenEntity(
            tokens["access_token"] as String, (tokens["expires_in"] as Number).toInt(), tokens["refresh_token"] as String,
            tokens["id_token"] as String, tokens["exp"] as String,
        ),
    )
    koin.get<UserPrefs>().name = patientId
    koin.get<UserPrefs>().id = accountId
    onlineOverWifi()
    return tokens["access_token"] as String
}

/** The texts shown under [view], in order. */
fun shownTexts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
