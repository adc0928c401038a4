/*
 * Turns a tap into an OnLocalContentRequested action on the edit-profile fragment's view model,
 * which onAction answers by setting the UI state to Idle; invoke takes no arguments and returns
 * Unit.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile;

import kotlin.Unit;

import rl.n_2;

public final class AccountCenterClickHandler extends n_2 implements ql.a_2 {
    public final EditProfileFragment fragment;

    public AccountCenterClickHandler(final EditProfileFragment editProfileFragment) {
        super(0);
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onAction(EditProfileViewModel.ProfileAction.OnLocalContentRequested.INSTANCE);
        return Unit.INSTANCE;
    }
}
