package com.lanvotor.glucolytics.feature.menu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.roche.smartguide.predict.eu.R

/**
 * A plain activity hosting the menu entries' graph at the screen [DESTINATION] names, as MenuItemActivity does
 * (MenuItemActivity itself needs BaseActivity, which the dashboard issue brings).
 */
class MenuItemHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (host, inflater) = app.navigation.NavigationHelper().lazyNavGraph(this, R.id.menu_nav_host)
        val graph = inflater.inflate(R.navigation.menu_item_navigation)
        // The start destination is set before setGraph, because setGraph opens the start
        // destination at once; without the extra it is empty_fragment.
        graph.setStartDestination(intent.getIntExtra(DESTINATION, R.id.empty_fragment))
        // The ARGUMENTS bundle becomes the start destination's arguments; null means none.
        host.navController.setGraph(graph, intent.getBundleExtra(ARGUMENTS))
    }

    companion object {
        const val DESTINATION = "destination"
        const val ARGUMENTS = "arguments"

        /**
         * setup() takes the activity through create, start and resume, so the screen is shown on
         * return.
         */
        fun start(destination: Int, arguments: Bundle? = null) = org.robolectric.Robolectric.buildActivity(
            MenuItemHostActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MenuItemHostActivity::class.java)
                .putExtra(DESTINATION, destination).putExtra(ARGUMENTS, arguments),
        ).setup().get()
    }
}

/** A plain activity hosting the menu tab's graph, as MainActivity's bottom bar does. */
class MenuHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the host itself; adding it again would stack
        // a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.menu_navigation)
            // The host is made primary so back presses reach its nav controller; commitNow makes
            // it exist before onCreate returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }
}

/** The device's MediaStore for the tests: the Downloads files by display name (the menu deletes old reports). */
class DownloadsProvider : android.content.ContentProvider() {
    /**
     * Display names in insertion order.
     */
    val names = mutableListOf<String>()

    override fun onCreate() = true

    override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val before = names.size
        // Removes every name listed in selectionArgs, ignoring the uri and selection; e.g.
        // ["report.pdf", "holiday.jpg"] with args ["report.pdf"] returns 1.
        names.removeAll { selectionArgs?.contains(it) == true }
        return before - names.size
    }

    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? {
        // An insert without a display name is refused with null and records nothing.
        names += values?.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME) ?: return null
        return uri
    }

    /**
     * Queries return no cursor.
     */
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null
    override fun getType(uri: android.net.Uri): String? = null
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
