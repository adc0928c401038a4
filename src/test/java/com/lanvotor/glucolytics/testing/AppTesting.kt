package com.lanvotor.glucolytics.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** The device is online over Wi-Fi (the connectivity the app checks before its network calls). */
fun onlineOverWifi() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Gives the current active network Wi-Fi transport and internet capability.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Runs the main looper (where the app's coroutines and LiveData deliver) until [done] holds. */
fun idleUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // done is checked before each round. A timeout fails the test through the assertion.
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        // Lets work on other threads, such as IO coroutines and the backend's server threads, move
        // on between rounds of the looper.
        Thread.sleep(10)
    }
    // One last round runs whatever the final step posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs a suspending call of the app off the main thread while the main looper keeps running. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> awaitCall(block: suspend () -> T): T {
    // On IO, so the call doesn't wait for the main looper, which idleUntil keeps running.
    // getCompleted rethrows the call's exception if it failed.
    val call = CoroutineScope(Dispatchers.IO).async { block() }
    idleUntil { call.isCompleted }
    return call.getCompleted()
}

/** The device's time zone set so that its clock now reads [local] (to the quarter hour); the test restores the zone. */
fun deviceClockAt(local: LocalTime) {
    // Example: UTC 10:07 and local 14:00 give 233 minutes, which becomes 225 (offset +03:45), so
    // the clock reads 13:52.
    var minutes = Duration.between(LocalTime.now(ZoneOffset.UTC), local).toMinutes()
    // Brings the offset into (-12 h, +12 h]. Example: UTC 01:00 and local 14:00 give 780 minutes,
    // which becomes -660 (offset -11:00).
    if (minutes > 12 * 60) minutes -= 24 * 60
    if (minutes <= -12 * 60) minutes += 24 * 60
    // Division truncates toward zero, so the clock can be up to 14 minutes early for positive
    // offsets or late for negative ones.
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((minutes / 15 * 15 * 60).toInt())))
}
