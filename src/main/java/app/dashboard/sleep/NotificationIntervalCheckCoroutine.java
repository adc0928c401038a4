/*
 * Suspendable check of whether a given moment falls in the short window after the user's
 * configured notification time. It loads the local user profile for the helper's user id, takes
 * the notification time string from the profile's notification settings, and compares time-of-day
 * values only. A missing profile, missing settings or missing time gives false. The boxed Boolean
 * is returned straight from invokeSuspend, which has no suspension point.
 */
package app.dashboard.sleep;

import app.settings3.NotificationSettingsData;
import app.settings3.UserProfileEntity;

import app.time.SystemClock;

import java.time.LocalTime;
import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import config.ConfigReader;

@DebugMetadata(
        c = "com.lanvotor.glucolytics.feature.dashboard.presentation.sleep.VelviVoTimeHelper$isCurrentTimeInsideNotificationTimeInterval$2",
        f = "VelviVoTimeHelper.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NotificationIntervalCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelviVoTimeHelper helper;
    public final ZonedDateTime time;


    public NotificationIntervalCheckCoroutine(VelviVoTimeHelper timeHelper, ZonedDateTime zonedDateTime, Continuation<? super NotificationIntervalCheckCoroutine> completion) {
        super(2, (Continuation) completion);
        this.helper = timeHelper;
        this.time = zonedDateTime;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create ignores the scope argument and copies the helper and the time into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new NotificationIntervalCheckCoroutine(this.helper, this.time, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationIntervalCheckCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(result);

        VelviVoTimeHelper timeHelper = this.helper;
        ConfigReader profileReader = timeHelper.settings.getLocalUserProfileUseCase;
        // The user id is read through getValue when the body runs, so the profile lookup uses the
        // id current at that moment.
        String userId = (String) timeHelper.userId.getValue();

        UserProfileEntity userProfileEntity = profileReader.getUserProfile(userId);
        String notificationTime = null;
        if (userProfileEntity != null) {
            NotificationSettingsData notificationSettingsData = userProfileEntity.notificationSettings;
            if (notificationSettingsData != null) {
                notificationTime = notificationSettingsData.velviVoNotificationTime;
            }
        }

        boolean insideInterval = false;

        // Inside the interval means within 20 minutes after the configured notification time
        if (notificationTime != null) {
            // Only the wall-clock time in this.time's own zone is kept; the date part is dropped.
            LocalTime currentTime = this.time.toLocalTime();
            // The date part of the parsed value is discarded as well, so only the two times of day
            // are compared.
            LocalTime notificationLocalTime = SystemClock.INSTANCE.parse(notificationTime).toLocalTime();
            // Both bounds are strict. With a notification time of 08:00, 08:10 is inside, while
            // exactly 08:00 and exactly 08:20 are not. A window that crosses midnight, such as one
            // from 23:50 to 00:10, gives false, because no time is both after 23:50 and before
            // 00:10.
            if (currentTime.isAfter(notificationLocalTime) && currentTime.isBefore(notificationLocalTime.plusMinutes(20L))) {
                insideInterval = true;
            }
        }
        return insideInterval;
    }
}
