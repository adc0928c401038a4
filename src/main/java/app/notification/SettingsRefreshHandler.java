/*
 * Zero-argument callback that tells the captured fragment to save its notification settings and
 * returns Unit, for use wherever a Function0 action is expected.
 */
package app.notification;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsRefreshHandler extends Lambda implements Function0 {
    public final NotificationSettingsFragment fragment;

    public SettingsRefreshHandler(NotificationSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.saveSettings();
        return Unit.INSTANCE;
    }
}
