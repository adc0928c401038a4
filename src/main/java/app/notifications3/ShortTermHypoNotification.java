/*
 * Builds the body of short-term hypo push notifications. getBody parses the message data and hands
 * the result to the notification helper on a coroutine in the helper's scope. It then resolves a
 * hypo threshold from the user's stored profile and formats it for the user's glucose unit.
 * Finally it fills a four-placeholder string resource with the local start time, the time thirty
 * minutes later, the threshold and the unit label.
 */
package app.notifications3;

import android.content.Context;

import com.roche.smartguide.predict.eu.R;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import app.coroutines.CoroutineBuildersKt;
import app.coroutines.CoroutineUtils;
import app.deeplink.DeepLinkTarget;
import app.deeplink.ShortTermHypoTarget;
import app.patterns.presentation.PatternUtilsKt;
import com.google.firebase.messaging.RemoteMessage;
import app.reminder.HealthData;
import app.reminder.ReminderDataParser;
import app.settings3.UserProfileEntity;
import app.shorttermhypo.ShortTermHypoDataParser;
import app.storage3.RecordDao;
import app.time.DateFormatters;
import kotlin.jvm.internal.Intrinsics;

public final class ShortTermHypoNotification implements NotificationTextSource {
   public final NotificationHelper notificationHelper;
   public final ReminderDataParser parser;

   public ShortTermHypoNotification(ShortTermHypoDataParser parser, NotificationHelper notificationHelper) {
      super();
      this.parser = parser;
      this.notificationHelper = notificationHelper;
   }

   @Override
   public final NotificationId notificationId() {
      return NotificationId.SHORT_TERM_HYPO_NOTIFICATION_ID;
   }

   @Override
   public final String getBody(RemoteMessage remoteMessage, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      NotificationTextSource.NotificationTextResolver.getBody(remoteMessage, context);
      Map<String, String> data = remoteMessage.getData();
      HealthData parsed = this.parser.fromQuery(data);
      HealthData.ShortTermHypoData shortTermHypoData;
      if (parsed instanceof HealthData.ShortTermHypoData) {
         shortTermHypoData = (HealthData.ShortTermHypoData)parsed;
      } else {
         shortTermHypoData = null;
      }

      NotificationHelper helper = this.notificationHelper;
      if (shortTermHypoData != null) {
         // The launch is fire-and-forget: the body is built without waiting for it.
         CoroutineBuildersKt.launch(helper.scope, null, new HandleShortTermHypoData(helper, shortTermHypoData, null), 3);
      }

      // A payload that did not parse as short-term hypo data throws here, and no coroutine has
      // been started for it.
      Intrinsics.checkNotNull(shortTermHypoData);
      ZonedDateTime timestamp = shortTermHypoData.timestamp;
      NotificationDataSourceHolderData dataSources = helper.dataSources;
      RecordDao profileDao = dataSources.profileDao;
      String userId = dataSources.userStore.getUserId();
      // With no stored user id, an empty id is looked up. A missing profile passes null on to
      // resolveHypoThreshold.
      UserProfileEntity profile = profileDao.getUserProfile(userId == null ? "" : userId);
      int threshold = helper.resolveHypoThreshold(profile != null ? profile.hypoTarget : null, false);
      int unitValue = dataSources.settings.getGlucoseUnit();
      String thresholdString;
      // Only unit setting 2 converts the threshold and truncates it through
      // CoroutineUtils.truncate; any other setting prints the integer as is.
      if (unitValue == 2) {
         thresholdString = CoroutineUtils.truncate(CoroutineBuildersKt.convertGlucoseValue(threshold), 0, 3);
      } else {
         thresholdString = String.valueOf(threshold);
      }

      Object[] formatArgs;
      try {
         formatArgs = new Object[4];
         ZonedDateTime localTime = timestamp.withZoneSameInstant(ZoneId.systemDefault());
         DateTimeFormatter formatter = DateFormatters.FORMATTER;
         formatArgs[0] = localTime.format(formatter);
         // The end time is the local start plus 30 minutes, so a 14:00 start gives 14:30, and both
         // go through the same formatter.
         formatArgs[1] = localTime.plusMinutes(30L).format(formatter);
         formatArgs[2] = thresholdString;
      } catch (DateTimeException exception) {
         CoroutineBuildersKt.launch(helper.scope, null, new LogDateConversionFailure(helper, timestamp, null), 3);
         throw exception;
      }

      int unitLabel = CoroutineBuildersKt.glucoseUnitLabel(unitValue);
      Intrinsics.checkNotNullParameter(thresholdString, "hypoThreshold");
      String template = context.getResources().getString(R.string.short_term_hypo_body);
      // The unit label, resolved from the unit setting outside the try, fills the fourth
      // placeholder.
      formatArgs[3] = context.getResources().getString(unitLabel);

      return PatternUtilsKt.formatString(
         formatArgs, 4, template, "format(this, *args)"
      );
   }

   @Override
   public final DeepLinkTarget getChannel() {
      return ShortTermHypoTarget.INSTANCE;
   }

   @Override
   public final String getTitle(RemoteMessage remoteMessage, Context context) {
      return NotificationTextSource.NotificationTextResolver.getTitle(remoteMessage, context);
   }
}
