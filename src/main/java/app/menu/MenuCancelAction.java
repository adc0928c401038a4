/*
 * Zero-argument callback bound to the menu fragment; it calls NavigationHelper.openPlayStore with
 * the fragment's context and returns Unit.
 */
package app.menu;

import android.content.Context;

import app.navigation.NavigationHelper;

import app.functions.Function0;

import com.lanvotor.glucolytics.feature.menu.presentation.MenuFragment;

import kotlin.Unit;

import rl.Lambda;

public final class MenuCancelAction extends Lambda implements Function0 {
    public final MenuFragment fragment;

    public MenuCancelAction(MenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MenuFragment fragment = this.fragment;
        NavigationHelper navigator = fragment.navigator;
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // action must run while the fragment is attached.
        Context context = fragment.requireContext();
        // getClass() only throws if navigator is null; openPlayStore is static and does not use
        // the instance.
        navigator.getClass();
        NavigationHelper.openPlayStore(context);
        return Unit.INSTANCE;
    }
}
