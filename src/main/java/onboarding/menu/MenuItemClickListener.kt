/*
 * Forwards a tap to the adapter's onItemSelected with the ListItemPresentation found at the stored
 * position in menuItems.
 */
package onboarding.menu

import android.view.View
import app.adapter.ListItemModel as MenuData

class MenuItemClickListener(
    val adapter: MenuAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = adapter.menuItems[position] as MenuData.ListItemPresentation
        adapter.onItemSelected(item)
    }
}
