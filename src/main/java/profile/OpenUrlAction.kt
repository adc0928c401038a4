package profile

import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper
import app.ui.common.NotificationPermissions

/**
 * What the profile screen does when no browser can open a portal page: the dialog that offers a browser
 * from the store.
 */
class OpenUrlAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // The context is required again when the dialog's button is tapped, and this throws if the
        // fragment is no longer attached then.
        NotificationPermissions.showDialog(fragment.requireContext()) { NavigationHelper.openPlayStore(fragment.requireContext()) }
    }
}
