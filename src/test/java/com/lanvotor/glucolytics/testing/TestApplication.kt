package com.lanvotor.glucolytics.testing

import com.lanvotor.glucolytics.GlucolyticsApplication
import timer.TimerHandler

/**
 * The app as Robolectric starts it for each test (robolectric.properties). Each test is a new app process, but its
 * classes stay loaded between tests: the minute timer's static "scheduled" flag starts unset, as in a new process.
 */
class TestApplication : GlucolyticsApplication() {
    override fun onCreate() {
        TimerHandler.scheduled = false
        super.onCreate()
    }
}
