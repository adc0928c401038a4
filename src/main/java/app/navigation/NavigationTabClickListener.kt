package app.navigation

import android.util.SparseArray
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout
import kotlin.jvm.internal.Ref

/**
 * A tap on a bottom-bar button (MainActivity): back to the first tab (the others detached), then the tab's
 * NavHostFragment attached and the first tab's detached; leaving the first tab puts it on the back stack, so that back
 * returns to it.
 */
class NavigationTabClickListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedNavigationId: Ref.ObjectRef<String?>,
    private val firstFragmentNavigationId: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : BottomAppBarLayout.OnNavigationItemSelectedListener {

    override fun onItemSelected(button: AppCompatImageButton) {
        // Committing a transaction after the state is saved throws IllegalStateException, so a tap
        // arriving then is dropped.
        if (fragmentManager.isStateSaved) return
        // A button with no graph in the map does nothing.
        val newlySelectedTag = graphIdToTagMap[button.id] ?: return
        // Tapping the tab already shown does nothing; nothing is popped or committed.
        if (selectedNavigationId.element == newlySelectedTag) return
        // Undoes any earlier tab switch, so at most one switch ever sits on the back stack and
        // back always returns to the first tab.
        fragmentManager.popBackStack(firstFragmentNavigationId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Every tag in the map needs a NavHostFragment already added under it, or this cast
        // throws.
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
        // For the first tab the pop above has already reattached it, so no transaction is needed.
        if (firstFragmentNavigationId != newlySelectedTag) {
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstFragmentNavigationId)!!)
                .addToBackStack(firstFragmentNavigationId)
                .setReorderingAllowed(true)
                .commit()
        }
        // The selection state is updated on both paths, including the return to the first tab.
        selectedNavigationId.element = newlySelectedTag
        isOnFirstFragment.element = newlySelectedTag == firstFragmentNavigationId
        selectedNavController.value = selectedFragment.navController
    }
}
