package app.navigation;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0_2;
import androidx.navigation.NavController;

import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout;

import java.util.ArrayList;

import rl.l_2;
import rl.x_2;
import rl.y_2;

public final class BottomNavSetupListener implements g0_2.n_2 {
    public final BottomAppBarLayout bottomAppBar;
    public final y_2 firstFragmentGraphId;
    public final String firstFragmentName;
    public final g0_2 fragmentManager;
    public final x_2 isOnFirstFragment;
    public final b0_2 selectedNavController;

    public BottomNavSetupListener(x_2 isOnFirstFragment, h0_2 fragmentManager, String firstFragmentName, BottomAppBarLayout bottomAppBar, y_2 firstFragmentGraphId, b0_2 selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentName = firstFragmentName;
        this.bottomAppBar = bottomAppBar;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void a() {
        x_2 onFirstFragment = this.isOnFirstFragment;
        l_2.f(onFirstFragment, "$isOnFirstFragment");
        g0_2 manager = this.fragmentManager;
        l_2.f(manager, "$fragmentManager");
        BottomAppBarLayout appBar = this.bottomAppBar;
        l_2.f(appBar, "$this_setupWithNavController");
        y_2 graphId = this.firstFragmentGraphId;
        l_2.f(graphId, "$firstFragmentGraphId");
        b0_2 navControllerData = this.selectedNavController;
        l_2.f(navControllerData, "$selectedNavController");
        if (!onFirstFragment.d) {
            String str = this.firstFragmentName;
            l_2.c(str);
            int count = 0;
            ArrayList<androidx.fragment.app.a_2> backStack = manager.d;
            int size = backStack != null ? backStack.size() : 0;
            // Select the first tab unless its fragment is already on the back stack
            while (true) {
                if (count >= size) {
                    appBar.setSelectedItemId(graphId.d);
                    break;
                } else if (l_2.a(((g0_2.j_2) manager.d.get(count)).getName(), str)) {
                    break;
                } else {
                    count++;
                }
            }
        }
        Object d = navControllerData.e;
        if (d == LiveData.k) {
            d = null;
        }
        NavController navController = (NavController) d;
        if (navController != null && navController.c() == null) {
            navController.g(navController.e().f, null);
        }
    }
}
