package completion

import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper

/** What the welcome screen does when no browser with custom tabs can open the sign-in: opens the store page of Chrome. */
class ShareCompletion(private val fragment: Fragment) : () -> Unit {
    /**
     * requireContext throws if the fragment is not attached when this runs.
     */
    override fun invoke() = NavigationHelper.openPlayStore(fragment.requireContext())
}
