package com.lanvotor.glucolytics.testing

import android.app.Activity
import android.os.Bundle
import app.activity.BaseActivity
import com.lanvotor.glucolytics.GlucolyticsApplication
import timer.TimerHandler

/**
 * The app as Robolectric starts it for each test (robolectric.properties). Each test is a new app process, but its
 * classes stay loaded between tests: the minute timer's static "scheduled" flag starts unset, as in a new process,
 * and the minute timers of the test before stop, as their process would have ended.
 */
class TestApplication : GlucolyticsApplication() {
    override fun onCreate() {
        timers.forEach { it.stopTimer() }
        timers.clear()
        TimerHandler.scheduled = false
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? BaseActivity)?.let { timers += it.sessionTracker }
            }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private companion object {
        val timers = mutableSetOf<TimerHandler>()
    }
}
