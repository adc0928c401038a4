/*
 * Supplies a bottom bar reselect listener that declares no members of its own.
 */
package app.navigation;

import com.lanvotor.glucolytics.core.navigation.bottomnavigation.BottomAppBarLayout;

public final class NoOpBottomBarListener implements BottomAppBarLayout.OnNavigationItemReselectedListener {
}
