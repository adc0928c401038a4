/*
 * Supplies the text and deep-link target for pattern-summary push notifications. The body uses the
 * message's default body as a format template and fills it with the newOrChangedPatterns value
 * parsed from the message's data map. The title is the default one, unchanged.
 */
package app.notifications3;

import android.content.Context;

import java.util.Map;

import app.deeplink.DeepLinkTarget;
import app.deeplink.PatternSummaryTarget;
import app.patterns.presentation.PatternUtilsKt;
import app.patternsummary.PatternSummaryDataParser;
import com.google.firebase.messaging.RemoteMessage;
import app.reminder.HealthData;
import app.reminder.ReminderDataParser;
import kotlin.jvm.internal.Intrinsics;

public final class PatternSummaryNotification implements NotificationTextSource {
   public final ReminderDataParser parser;

   public PatternSummaryNotification(PatternSummaryDataParser parser) {
      super();
      this.parser = parser;
   }

   @Override
   public final NotificationId notificationId() {
      return NotificationId.PATTERN_SUMMARY_NOTIFICATION_ID;
   }

   @Override
   public final String getBody(RemoteMessage remoteMessage, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The default body serves as the format template here, not as a fallback.
      String defaultBody = NotificationTextSource.NotificationTextResolver.getBody(remoteMessage, context);
      Map<String, String> data = remoteMessage.getData();
      HealthData parsed = this.parser.fromQuery(data);
      boolean isPatternSummary = parsed instanceof HealthData.PatternSummaryData;
      String body = null;
      HealthData.PatternSummaryData summaryData;
      if (isPatternSummary) {
         summaryData = (HealthData.PatternSummaryData)parsed;
      } else {
         summaryData = null;
      }

      if (summaryData != null) {
         // Exactly one argument is passed, so the template is expected to hold a single
         // placeholder.
         body = PatternUtilsKt.formatString(new Object[]{summaryData.newOrChangedPatterns}, 1, defaultBody, "format(this, *args)");
      }

      // When the payload does not parse as pattern-summary data, the body is an empty string, not
      // the default body.
      if (body == null) {
         body = "";
      }

      return body;
   }

   @Override
   public final DeepLinkTarget getChannel() {
      return PatternSummaryTarget.INSTANCE;
   }

   @Override
   public final String getTitle(RemoteMessage remoteMessage, Context context) {
      return NotificationTextSource.NotificationTextResolver.getTitle(remoteMessage, context);
   }
}
