/*
 * Callback for the pattern notification time picker. It casts its argument to LocalDateTime,
 * stores it as the view model's endTime and returns Unit.
 */
package app.notification;

import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsFragment;
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PatternTimeHandler extends Lambda implements Function1 {
    public final NotificationSettingsFragment fragment;

    public PatternTimeHandler(NotificationSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        LocalDateTime time = (LocalDateTime) o;
        NotificationSettingsViewModel viewModel = fragment.getViewModel();
        NotificationType type = NotificationType.GLUCOSE_FORECAST;
        viewModel.getClass();
        NotificationType otherType = NotificationType.GLUCOSE_FORECAST;
        // The value is written straight to the view model field. The cast above accepts null, so a
        // null selection clears endTime.
        viewModel.endTime = time;
        return Unit.INSTANCE;
    }
}
