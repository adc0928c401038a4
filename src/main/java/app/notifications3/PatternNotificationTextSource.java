/*
 * Builds the text and id for a pattern-reminder push. The push data is parsed into HealthData, and
 * only a PatternReminderData result counts: its uuid becomes the notification id and its pattern
 * title is placed into the body text. The title comes unchanged from the shared resolver, and the
 * deep-link target is always PatternReminderTarget.
 */
package app.notifications3;

import android.content.Context;
import android.content.res.Resources;
import app.deeplink.DeepLinkTarget;
import app.deeplink.PatternReminderTarget;
import app.logging.AppLogger;
import app.notifications.patterns.PatternCardTitleKt;
import app.notifications.patterns.PatternParser;
import app.reminder.HealthData;
import app.reminder.ReminderDataParser;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class PatternNotificationTextSource implements NotificationTextSource {

    public final ReminderDataParser patternParser;
    public final RemoteMessage pushMessage;

    public PatternNotificationTextSource(PatternParser patternParser, RemoteMessage pushMessage) {
        this.patternParser = patternParser;
        this.pushMessage = pushMessage;
    }

    @Override
    public final NotificationId notificationId() {
        // Reads the message given at construction, whereas getBody parses the message passed to
        // it.
        Map<String, String> pushData = this.pushMessage.getData();
        Intrinsics.checkNotNullExpressionValue(pushData, "getData(...)");
        HealthData healthData = this.patternParser.fromQuery(pushData);
        HealthData.PatternReminderData patternReminderData = healthData instanceof HealthData.PatternReminderData
                ? (HealthData.PatternReminderData) healthData : null;

        String uuid = patternReminderData != null ? patternReminderData.uuid : null;
        NotificationId notificationId = NotificationId.PATTERN_REMINDER_NOTIFICATION_ID;
        // Any other parse result, or a missing uuid, leaves the id empty.
        if (uuid == null) uuid = "";
        // The id is written onto the shared NotificationId constant, and that same object is
        // returned.
        notificationId.id = uuid;
        return notificationId;
    }

    @Override
    public final String getBody(RemoteMessage message, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The resolved body text serves as the format string; for example, body "Your %s pattern"
        // with title "Morning highs" gives "Your Morning highs pattern".
        String bodyKey = NotificationTextResolver.getBody(message, context);

        Map<String, String> pushData = message.getData();
        Intrinsics.checkNotNullExpressionValue(pushData, "getData(...)");
        HealthData healthData = patternParser.fromQuery(pushData);
        HealthData.PatternReminderData reminderData = healthData instanceof HealthData.PatternReminderData
                ? (HealthData.PatternReminderData) healthData : null;

        String formattedBody = null;
        if (reminderData != null) {
            try {
                Resources resources = context.getResources();
                int titleResId = PatternCardTitleKt.resolveTitleResId(reminderData);
                String patternName = resources.getString(titleResId);
                formattedBody = String.format(bodyKey, Arrays.copyOf(new Object[]{patternName}, 1));
                Intrinsics.checkNotNullExpressionValue(formattedBody, "format(this, *args)");
            } catch (Resources.NotFoundException resourcesNotFoundException) {
                AppLogger.logger.warn("Unsupported patternCode received in push notification");
                formattedBody = "";
            }
        }
        // Null here means the data was not a pattern reminder, which also ends in an empty body.
        return formattedBody != null ? formattedBody : "";
    }

    @Override
    public final DeepLinkTarget getChannel() {
        return PatternReminderTarget.INSTANCE;
    }

    @Override
    public final String getTitle(RemoteMessage message, Context ctx) {
        return NotificationTextResolver.getTitle(message, ctx);
    }
}
