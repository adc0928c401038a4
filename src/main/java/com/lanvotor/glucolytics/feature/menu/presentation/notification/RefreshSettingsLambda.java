/*
 * A no-argument callback that asks NotificationSettingsFragment to save its settings, then hides
 * the keyboard and returns Unit.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ui.KeyboardUtilsKt;

public final class RefreshSettingsLambda extends Lambda implements Function0 {
    public final NotificationSettingsFragment fragment;

    public RefreshSettingsLambda(NotificationSettingsFragment notificationSettingsFragment) {
        super(0);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final Object invoke() {
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        KProperty[] properties = NotificationSettingsFragment.bindingProperties;

        // Saving runs before the keyboard is hidden. Both steps run on the calling thread.
        notificationSettingsFragment.saveSettings();
        KeyboardUtilsKt.hideKeyboard(notificationSettingsFragment);
        return Unit.INSTANCE;
    }
}
