package com.lanvotor.glucolytics

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Starts the app under Robolectric as a user would (the Application from the manifest, then the
 * launcher activity) against the backend stand-in, and prints what its screen shows and the
 * activity the splash starts. Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val backend = BackendStandIn()
        System.setProperty("glucolytics.backend.url", backend.start(0))
        try {
            val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
            printScreen(activity)
            shadowOf(activity).nextStartedActivity?.let { println("The splash started: ${it.action ?: it.component?.className}") }
        } finally {
            backend.stop()
            System.clearProperty("glucolytics.backend.url")
        }
    }

    companion object {
        fun printScreen(activity: Activity) {
            println("== Screen of ${activity.javaClass.simpleName} ==")
            printView(activity.window.decorView, 0)
        }

        private fun printView(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
            if (id != null || text.isNotEmpty() || view is ViewGroup && depth < 2) {
                println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
        }
    }
}
