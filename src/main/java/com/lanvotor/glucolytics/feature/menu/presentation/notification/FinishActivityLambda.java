/*
 * A no-argument callback that closes the screen hosting NotificationSettingsFragment. It finishes
 * the fragment's activity when there is one, then hides the keyboard for the fragment, and returns
 * Unit.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.KeyboardUtilsKt;

public final class FinishActivityLambda extends Lambda implements Function0 {
    public final NotificationSettingsFragment fragment;

    public FinishActivityLambda(NotificationSettingsFragment notificationSettingsFragment) {
        super(0);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final Object invoke() {
        Fragment notificationSettingsFragment = this.fragment;
        Activity activity = notificationSettingsFragment.getActivity();
        // getActivity returns null when the fragment is not attached. In that case only the
        // keyboard step runs.
        if (activity != null) {
            activity.finish();
        }

        // Runs whether or not an activity was found.
        KeyboardUtilsKt.hideKeyboard(notificationSettingsFragment);
        return Unit.INSTANCE;
    }
}
