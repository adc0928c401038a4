/*
 * Switch callback for the glucose forecast row. It records the new checked value as the pending
 * state for GLUCOSE_FORECAST on the fragment's view model. Then, if the fragment still has a
 * context, it checks notification permission and posts a ShowError event when notifications are
 * not allowed.
 */
package app.notification;

import android.content.Context;

import app.ui.common.NotificationPermissions;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent;
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GlucoseForecastToggleHandler extends Lambda implements Function1 {
    public final NotificationSettingsFragment fragment;

    public GlucoseForecastToggleHandler(NotificationSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean checked = (Boolean) o;
        NotificationSettingsFragment fragment = this.fragment;
        NotificationSettingsViewModel viewModel = fragment.getViewModel();
        Boolean state = checked;
        // The pending value is stored before the permission check, so the user's choice is kept
        // even when the error is shown.
        viewModel.pendingStates.put(NotificationType.GLUCOSE_FORECAST, state);
        Context context = fragment.getContext();
        // getContext returns null when the fragment is not attached; in that case the permission
        // check is skipped and no error is posted.
        if (context != null) {
            boolean notificationsAllowed = NotificationPermissions.isPermissionsEnabled(context);
            NotificationSettingsViewModel currentViewModel = fragment.getViewModel();
            // Report an error when notifications are not permitted
            if (!notificationsAllowed) {
                currentViewModel.events.setValue(NotificationSettingsEvent.ShowError.INSTANCE);
            } else {
                currentViewModel.getClass();
            }
        }
        return Unit.INSTANCE;
    }
}
