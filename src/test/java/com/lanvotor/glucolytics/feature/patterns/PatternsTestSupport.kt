package com.lanvotor.glucolytics.feature.patterns

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.roche.smartguide.predict.eu.R
import org.robolectric.Shadows.shadowOf

/** The patterns tab's graph in a plain activity, as MainActivity's bottom bar hosts it. */
class PatternsHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the AppCompat and Material views in the graph
        // inflate with the app theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_base_container })
        // Only on first creation. On recreation the fragment manager restores the host, and adding
        // it again would duplicate it.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.patterns_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_base_container, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    val navController get() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment).navController
}

object PatternsTestSupport {
    /** The patient of the running test, a new one for each (the stand-in keeps its data across tests). */
    var PATIENT = "patient-1"
        private set
    val ACCOUNT get() = "account-$PATIENT"

    /** A new patient, known to the stand-in. */
    fun newPatient(backend: BackendStandIn, name: String): String {
        // Named after the test method, so tests sharing a class backend never share a patient.
        PATIENT = "patient-$name"
        backend.addUser(ACCOUNT, PATIENT, "Ada", "Lovelace", "ada@example.com", "DE")
        return PATIENT
    }

    /** The patient signed in through the app's own sign-in ([SignedInPatient.signIn]), with [profile] on the stand-in. */
    fun signIn(backend: BackendStandIn, profile: Map<String, Any> = mapOf("veldeNex" to 1)) =
        SignedInPatient(backend, ACCOUNT, PATIENT).signIn(profile)

    /** Runs the main looper until the background work the screens wait for has come back. */
    fun settle(until: () -> Boolean = { true }) {
        // On timeout it returns without failing. The assertions that follow then report it.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Runs the tasks posted to the main looper. The sleep gives background threads time to
            // post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    /** The texts shown under [view], in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}
