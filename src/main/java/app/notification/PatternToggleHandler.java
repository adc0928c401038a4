/*
 * Switch callback for the pattern weekly summary row. Turning it on calls the view model's
 * setRowVisibility with the pattern state, a ResetDefaults event, the show-time row state and
 * PATTERNS. Turning it off records false as the pending PATTERNS state and posts an event that
 * hides the time row. In both cases, if the fragment is attached, it then posts ShowError when
 * notification permission is missing.
 */
package app.notification;

import android.content.Context;

import app.ui.common.NotificationPermissions;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent;
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import kotlin.Unit;

import notifications.RowState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PatternToggleHandler extends Lambda implements Function1 {
    public final NotificationSettingsFragment fragment;

    public PatternToggleHandler(NotificationSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean checked = (Boolean) o;
        NotificationSettingsFragment fragment = this.fragment;
        NotificationSettingsViewModel viewModel = fragment.getViewModel();
        if (checked) {
            viewModel.setRowVisibility(viewModel.patternState, NotificationSettingsEvent.ResetDefaults.INSTANCE,
                    RowState.PATTERN_NOTIFICATION_TIME_SHOW, NotificationType.PATTERNS);
        } else {
            // The pending flag is written before the hide event is posted, so the view model
            // already holds PATTERNS as false when the event goes out.
            viewModel.pendingStates.put(NotificationType.PATTERNS, Boolean.FALSE);
            viewModel.events.setValue(new NotificationSettingsEvent.RowVisibilityChanged(RowState.PATTERN_NOTIFICATION_TIME_HIDE));
        }
        // The permission check runs after the toggle has been applied, so the choice is kept even
        // when the error is shown. Without a context the check is skipped.
        Context context = fragment.getContext();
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
