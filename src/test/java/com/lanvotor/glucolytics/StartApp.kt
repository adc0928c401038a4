package com.lanvotor.glucolytics

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import backend.BackendStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Starts the backend stand-in on a free port and the app under Robolectric against it, as a user
 * would (the Application from the manifest, then the launcher activity), and prints what each screen
 * shows, following the activities the app starts. Run it with the README's start command; it is not
 * part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Stopped so a later class's Application can start Koin again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var activity: Activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        repeat(MAX_SCREENS) {
            // the app's coroutines run on other threads: let them answer
            repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
            printScreen(activity)
            // When the screen starts no further activity, the walk ends and this screen is the
            // last printed.
            val next = shadowOf(activity).nextStartedActivity ?: return
            // An intent without a component is resolved through the package manager; one nothing
            // handles ends the walk.
            val component = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?.let { android.content.ComponentName(it.packageName, it.name) } ?: return
            println("-> starts ${component.className}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<out Activity>
            // The resolved component is set on the intent, so the new activity receives the intent
            // it was started with.
            activity = Robolectric.buildActivity(type, next.setComponent(component)).setup().get()
        }
    }

    companion object {
        /**
         * Caps the walk so activities that keep starting each other can't run forever.
         */
        private const val MAX_SCREENS = 5
        private val backend = BackendStandIn()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Port 0 asks for a free port; the returned URL carries the one chosen.
            val url = backend.start(0)
            // Set in @BeforeClass, before the test creates the Application.
            System.setProperty("glucolytics.backend.url", url)
            println("Backend stand-in: $url")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()

        fun printScreen(activity: Activity) {
            println("== Screen of ${activity.javaClass.simpleName} ==")
            printView(activity.window.decorView, 0)
        }

        private fun printView(view: View, depth: Int) {
            // Hidden views are skipped together with all their children.
            if (view.visibility != View.VISIBLE) return
            // Looking up an id without a resource entry throws; such a view counts as having no
            // id.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
            // Views with neither id nor text are printed only in the top two levels, so the outer
            // layout shows but deep plain containers don't.
            if (id != null || text.isNotEmpty() || view is ViewGroup && depth < 2) {
                println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
        }
    }
}
