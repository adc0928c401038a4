package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkResolver
import app.navigation.NavigationHelper

/** Navigation for the links the app is opened with: [sessionWorkFlow] resolves a link's target, [navigateWithArgs] opens a destination with the link's arguments. */
class DeepLinkNavigator(
    @JvmField val sessionWorkFlow: DeepLinkResolver,
    private val navigationHelper: NavigationHelper,
) {
    /**
     * bundle may be null when the link carries no arguments, and it is passed to the helper
     * unchanged.
     */
    fun navigateWithArgs(fromFragment: Fragment, destinationId: Int, bundle: Bundle?) =
        navigationHelper.navigateWithArgs(fromFragment, destinationId, bundle)
}
