/*
 * Reacts to each back-stack change of fragmentManager by keeping the bottom bar selection and the
 * active navigation controller in step. The BooleanRef, IntRef and MutableLiveData are shared
 * holders given at construction, so each callback reads their current contents, and the caller can
 * flip isOnFirstFragment or swap the selected controller after registering.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout;

import java.util.ArrayList;

import rl.l_2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class BottomNavSetupListener implements FragmentManager.OnBackStackChangedListener {
    public final BottomAppBarLayout bottomAppBar;
    public final IntRef firstFragmentGraphId;
    public final String firstFragmentName;
    public final FragmentManager fragmentManager;
    public final BooleanRef isOnFirstFragment;
    public final MutableLiveData selectedNavController;

    public BottomNavSetupListener(BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentName, BottomAppBarLayout bottomAppBar, IntRef firstFragmentGraphId, MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentName = firstFragmentName;
        this.bottomAppBar = bottomAppBar;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        BooleanRef onFirstFragment = this.isOnFirstFragment;
        l_2.f(onFirstFragment, "$isOnFirstFragment");
        FragmentManager manager = this.fragmentManager;
        l_2.f(manager, "$fragmentManager");
        BottomAppBarLayout appBar = this.bottomAppBar;
        l_2.f(appBar, "$this_setupWithNavController");
        IntRef graphId = this.firstFragmentGraphId;
        l_2.f(graphId, "$firstFragmentGraphId");
        MutableLiveData navControllerData = this.selectedNavController;
        l_2.f(navControllerData, "$selectedNavController");
        // While isOnFirstFragment is true, the bar's selection is left alone.
        if (!onFirstFragment.element) {
            String str = this.firstFragmentName;
            l_2.c(str);
            int count = 0;
            // With an empty back stack, size is 0, so the first pass selects the tab with id
            // graphId.element at once.
            int size = manager.getBackStackEntryCount();
            // Select the first tab unless its fragment is already on the back stack
            while (true) {
                if (count >= size) {
                    appBar.setSelectedItemId(graphId.element);
                    break;
                } else if (l_2.a(manager.getBackStackEntryAt(count).getName(), str)) {
                    break;
                } else {
                    count++;
                }
            }
        }
        Object d = navControllerData.getValue();
        if (d == null) {
            d = null;
        }
        NavController navController = (NavController) d;
        // A controller with no current destination is sent to its own graph id, which starts that
        // graph; a null value or a controller already on a destination is left alone.
        if (navController != null && navController.getCurrentDestination() == null) {
            navController.navigate(navController.getGraph().getId(), null);
        }
    }
}
