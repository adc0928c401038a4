/*
 * Zero-argument callback that shows the notification permission dialog in the menu fragment's
 * context. It passes the dialog a MenuCancelAction bound to the same fragment as its second
 * argument.
 */
package app.menu;

import app.ui.common.NotificationPermissions;

import app.functions.Function0;

import com.lanvotor.glucolytics.feature.menu.presentation.MenuFragment;

import kotlin.Unit;

import rl.Lambda;

public final class MenuShowDialogAction extends Lambda implements Function0 {
    public final MenuFragment fragment;

    public MenuShowDialogAction(MenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MenuFragment fragment = this.fragment;
        // requireContext needs an attached fragment, and each invocation builds a new
        // MenuCancelAction.
        NotificationPermissions.showDialog(fragment.requireContext(), new MenuCancelAction(fragment));
        return Unit.INSTANCE;
    }
}
