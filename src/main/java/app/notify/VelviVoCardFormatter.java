/*
 * Builds the text of a dashboard card from a VelviVo reading and the short-term threshold
 * settings. The reading's timing chooses a time window starting from its timestamp, and its level
 * chooses which message template to use. The template is then filled with the hypo threshold, the
 * unit's text, and the window's start and end times in the shared time format.
 */
package app.notify;

import android.content.Context;

import com.roche.smartguide.predict.eu.R;

import app.patterns.presentation.PatternUtilsKt;
import app.notifications3.NotificationHelper;
import app.reminder.HealthData;
import app.time.TimeFormatters;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class VelviVoCardFormatter {
    public static final String formatCardMessage(HealthData.VelviVoData velviVoData, Context context,
                                                 NotificationHelper.ShortTermThresholdData thresholdData) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Shifting to the device's zone keeps the same instant, so the times shown match the local
        // clock.
        ZonedDateTime requestTime =
                velviVoData.timestamp.withZoneSameInstant(ZoneId.systemDefault());
        Pair timePair;
        int i = velviVoData.timing;
        // Timing 1 gives the first 210 minutes, timing 2 the next 210 minutes up to 420, and any
        // other value the whole 420 minutes. For a reading at 08:00, timing 2 yields 11:30 to
        // 15:00.
        if (i != 1) {
            if (i != 2) {
                timePair = new Pair(requestTime, requestTime.plusMinutes(420L));
            } else {
                timePair = new Pair(requestTime.plusMinutes(210L), requestTime.plusMinutes(420L));
            }
        } else {
            timePair = new Pair(requestTime, requestTime.plusMinutes(210L));
        }
        int messageRes;
        i = velviVoData.level;
        // Level 1 selects the high message, level 2 the very high one, and 0 or any other value
        // the normal one.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    messageRes = R.string.dashboard_velviVo_card_message_normal;
                } else {
                    messageRes = R.string.dashboard_velviVo_card_message_veryHigh;
                }
            } else {
                messageRes = R.string.dashboard_velviVo_card_message_high;
            }
        } else {
            messageRes = R.string.dashboard_velviVo_card_message_normal;
        }
        String title = context.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // formats the title with the first 4 arguments
        return PatternUtilsKt.format(new Object[]{thresholdData.hypoThreshold,
                context.getString(thresholdData.unit),
                ((ZonedDateTime) timePair.getFirst()).format(TimeFormatters.getTimeFormatter()),
                ((ZonedDateTime) timePair.getSecond()).format(TimeFormatters.getTimeFormatter())},
                4, title, "format(this, *args)");
    }
}
