package navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.roche.smartguide.predict.eu.R

/**
 * The NavHostFragment of one bottom-bar tab: the one added before under [fragmentTag], or a new one
 * for [navGraphId] added to the bar's container.
 */
fun findOrCreateNavHost(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int): NavHostFragment {
    // Reusing the fragment found by tag keeps each tab's back stack across tab switches and
    // recreation.
    val existing = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existing != null) return existing
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(R.id.nav_host_container, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}
