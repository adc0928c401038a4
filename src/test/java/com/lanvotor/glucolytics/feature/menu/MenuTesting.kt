package com.lanvotor.glucolytics.feature.menu

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.network.api.TrendApi
import app.store.PreferenceStore
import app.store.SettingsStore
import app.store.UserPrefs
import app.user.TokenEntity
import app.user.UserInfoEntity
import backend.BackendStandIn
import com.roche.smartguide.predict.eu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A patient of the backend stand-in, signed in as the app's own sign-in and splash leave it. */
class SignedInPatient(
    val backend: BackendStandIn,
    val accountId: String = "account-menu",
    val patientId: String = "patient-menu",
    val countryCode: String = "DE",
) {
    lateinit var accessToken: String

    /** The account on the stand-in, its tokens, user info and profile stored by the app's stores and repository. */
    fun signIn(profile: Map<String, Any> = mapOf("veldeNex" to 1)) {
        backend.addUser(accountId, patientId, "Ada", "Lovelace", "ada@example.org", countryCode)
        backend.setUserProfile(patientId, profile)
        val tokens = backend.issueTokens(accountId)
        accessToken = tokens["access_token"] as String
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().saveTokens(
            TokenEntity(accessToken, tokens["expires_in"] as Int, tokens["refresh_token"] as String, tokens["id_token"] as String, tokens["exp"] as String),
        )
        koin.get<UserPrefs>().name = patientId
        koin.get<UserPrefs>().id = accountId
        koin.get<PreferenceStore>().save(
            UserInfoEntity(accountId, "Ada Lovelace", "Lovelace", "Ada", "ada@example.org", patientId, countryCode, false),
        )
        online()
        // The splash fetches the profile into the local store (its repository answers on the main thread)
        val fetch = CoroutineScope(Dispatchers.IO).async { koin.get<TrendApi>().getUserProfile(patientId, "Bearer $accessToken", "4_8GKxmp5RrFclwriGVXjU9Q") }
        waitFor { fetch.isCompleted }
    }

    companion object {
        /** The device reports an internet connection over Wi-Fi. */
        fun online() {
            val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds (the stand-in answers on its own threads). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        idle()
        Thread.sleep(10)
    }
    idle()
}

/** The destination the menu entry's host shows. */
fun FragmentActivity.currentDestination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment).navController.currentDestination?.id

/** A finger tap on [view] (rows that react to touches rather than clicks). */
fun tap(view: android.view.View) {
    val time = android.os.SystemClock.uptimeMillis()
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}
