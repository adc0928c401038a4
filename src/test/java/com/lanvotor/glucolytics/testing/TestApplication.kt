package com.lanvotor.glucolytics.testing

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.activity.BaseActivity
import com.lanvotor.glucolytics.GlucolyticsApplication
import timer.TimerHandler

/**
 * The app as Robolectric starts it for each test (robolectric.properties). Each test is a new app process, but its
 * classes stay loaded between tests: the minute timer's static "scheduled" flag starts unset, as in a new process,
 * and the minute timers, the screens (their lifecycles) and their view models of the test before end, as their process would have.
 */
class TestApplication : GlucolyticsApplication() {
    override fun onCreate() {
        // Runs before super.onCreate: it ends the previous test's screens and timers, which stay
        // in the static sets below.
        activities.filterIsInstance<FragmentActivity>().forEach { activity ->
            runCatching {
                fragmentsOf(activity.supportFragmentManager).forEach { fragment ->
                    fragment.viewLifecycleOwnerLiveData.value?.let(::end)
                    end(fragment)
                    // Clearing the view models ends what they run.
                    runCatching { fragment.viewModelStore.clear() }
                }
            }
            end(activity)
            runCatching { activity.viewModelStore.clear() }
        }
        // Cleared here, since the previous test's activities never reach onActivityDestroyed.
        activities.clear()
        timers.forEach { it.stopTimer() }
        timers.clear()
        // Reset because the flag is static and outlives the previous test.
        TimerHandler.scheduled = false
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities += activity
                (activity as? BaseActivity)?.let { timers += it.sessionTracker }
            }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) {
                activities -= activity
            }
        })
    }

    private companion object {
        val timers = mutableSetOf<TimerHandler>()
        val activities = mutableSetOf<Activity>()

        /** Ends [owner]'s lifecycle: its coroutines are cancelled, its observers removed. */
        fun end(owner: LifecycleOwner) {
            // Owners whose lifecycle is not a LifecycleRegistry, or that refuse the state, are
            // left as they are.
            runCatching { (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
        }

        /**
         * Depth first: each fragment comes before the fragments of its child manager.
         */
        fun fragmentsOf(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + fragmentsOf(it.childFragmentManager) }
    }
}
