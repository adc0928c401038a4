package com.lanvotor.glucolytics.core.notifications

import android.app.NotificationManager
import android.content.Context
import app.notifications3.DeviceRegistrar
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device has Google Play services: a JVM host has no `com.google.android.gms` signed by Google, so
 * GoogleApiAvailability, asked by the app before any device registration, answers as such a device does.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesDevice {
    /**
     * Every context counts as having Play services available.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * For a signed-in patient who allows notifications, each new Firebase token registers the device for pushes (the
 * same device id, with the new token); with the notifications turned off, a new token unregisters it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
class DeviceRegistrationTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        /**
         * JUnit makes a new instance per test, so this shared counter gives each test its own
         * account and patient ids.
         */
        private var patients = 0
    }

    private val patient = SignedInPatient(backend, "account-device-${++patients}", "patient-device-$patients")

    @After
    fun tearDown() = stopKoin()

    /**
     * The backend is shared by the whole class, so only this test's account's devices count.
     */
    private fun devices() = backend.notificationDevices().values.filter { it["accountId"] == patient.accountId }

    /** Firebase hands the app a new token. */
    private fun newToken(token: String) = Robolectric.setupService(FirebaseService::class.java).onNewToken(token)

    /** The device's id, once the server holds the device with [token] and the app kept the id it registered. */
    private fun registeredWith(token: String): Any? {
        // Waits until exactly one device holds the token; a second device would mean the token was
        // added under a new registration.
        waitFor { devices().singleOrNull()?.get("deviceToken") == token }
        val device = devices().single()["deviceId"]
        // Registration counts as done only once the id the app stored locally equals the one the
        // server holds.
        waitFor { GlobalContext.get().get<DeviceRegistrar>().helper.localDeviceIdDataSource.getDeviceId() == device }
        return device
    }

    @Test
    fun aNewTokenRegistersTheDevice() {
        patient.signIn()

        newToken("token-1")
        val device = registeredWith("token-1")

        newToken("token-2")
        // The same id both times: a new token updates the registered device rather than adding
        // one.
        assertEquals(device, registeredWith("token-2"))
    }

    @Test
    fun withNotificationsTurnedOffANewTokenUnregistersTheDevice() {
        patient.signIn()
        newToken("token-1")
        registeredWith("token-1")

        // Only the notification setting changes; the patient stays signed in.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .setNotificationsEnabled(false)
        newToken("token-2")
        // Unregistering reaches the server asynchronously, so the test polls until the account has
        // no device left.
        waitFor { devices().isEmpty() }
    }
}
