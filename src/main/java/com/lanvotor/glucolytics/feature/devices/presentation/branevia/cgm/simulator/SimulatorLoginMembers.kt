package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import androidx.fragment.app.Fragment
import app.analytics.CountlyEventData
import app.navigation.NavigationHelper
import timer.TimerHandler

// The members SimulatorLoginFragment calls under names the classes don't have.

/** Opens [id] from [from], as the simulator's login names the call. */
fun NavigationHelper.navigateTo(from: Fragment, id: Int) = navigateTo(id, from)

/** Records whether the app may show notifications when the CGM has been paired (the session's analytics). */
fun TimerHandler.onNotificationPermissionChecked(enabled: Boolean) =
    analytics.trackEvent(CountlyEventData("NotificationPermissionChecked", mapOf("enabled" to enabled)))
