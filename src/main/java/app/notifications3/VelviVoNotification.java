/*
 * Builds the body of VelviVo push notifications from the message's data map. getBody parses the
 * payload and passes VelviVo data to the notification helper on a coroutine. It then resolves the
 * user's hypo threshold from the stored profile, renders it for the glucose unit, and lets
 * VelviVoCardFormatter produce the card text. A date conversion failure is not rethrown; it is
 * reported to analytics on this class's own scope, and the body stays empty.
 */
package app.notifications3;

import android.content.Context;

import java.time.DateTimeException;
import java.util.Map;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.coroutines.CoroutineBuildersKt;
import app.coroutines.CoroutineUtils;
import app.deeplink.DeepLinkTarget;
import app.deeplink.VelviVoTarget;
import app.notify.VelviVoCardFormatter;
import app.notify.NotificationBodyParser;
import com.google.firebase.messaging.RemoteMessage;
import app.reminder.HealthData;
import app.reminder.ReminderDataParser;
import app.services.ServiceLocator;
import app.settings3.UserProfileEntity;
import app.storage3.RecordDao;
import app.time.DateFormatters;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class VelviVoNotification implements NotificationTextSource {
   /**
    * This scope is built in the constructor and used only for the failure report.
    */
   public final CoroutineScope scope;
   public final NotificationHelper notificationHelper;
   public final ReminderDataParser parser;
   public final AnalyticsTracker analytics;

   public VelviVoNotification(NotificationBodyParser parser, NotificationHelper notificationHelper, ServiceLocator coroutineContextProvider, AnalyticsTracker countlyHandler) {
      super();
      this.parser = parser;
      this.notificationHelper = notificationHelper;
      this.analytics = countlyHandler;
      // The context combines the locator's secondary service with a new job from createJob.
      this.scope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.getSecondaryService().plus(CoroutineBuildersKt.createJob()));
   }

   @Override
   public final NotificationId notificationId() {
      return NotificationId.SLEEP_GENIUS_NOTIFICATION_ID;
   }

   @Override
   public final String getBody(RemoteMessage remoteMessage, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Map<String, String> data = remoteMessage.getData();
      HealthData parsed = this.parser.fromQuery(data);
      HealthData.VelviVoData velviVoData;
      if (parsed instanceof HealthData.VelviVoData) {
         velviVoData = (HealthData.VelviVoData)parsed;
      } else {
         velviVoData = null;
      }

      NotificationHelper helper = this.notificationHelper;
      if (velviVoData != null) {
         // Started only for VelviVo payloads and not awaited; the body is built alongside it.
         CoroutineBuildersKt.launch(helper.scope, null, new HandleVelviVoData(helper, velviVoData, null), 3);
      }

      // Stays empty for any other payload and after a date conversion failure.
      String contentText = "";
      if (velviVoData != null) {
         try {
            int unitValue = helper.dataSources.settings.getGlucoseUnit();
            NotificationDataSourceHolderData dataSources = helper.dataSources;
            RecordDao profileDao = dataSources.profileDao;
            String userId = dataSources.userStore.getUserId();
            UserProfileEntity profile = profileDao.getUserProfile(userId == null ? "" : userId);
            // Passes true as the second argument, where the short-term hypo body passes false. A
            // missing profile passes null.
            int threshold = helper.resolveHypoThreshold(profile != null ? profile.hypoTarget : null, true);
            // Unit setting 2 converts and truncates the threshold; any other setting prints the
            // integer.
            String thresholdString = unitValue == 2 ? CoroutineUtils.truncate(CoroutineBuildersKt.convertGlucoseValue(threshold), 0, 3) : String.valueOf(threshold);
            int unitLabel = CoroutineBuildersKt.glucoseUnitLabel(unitValue);
            // The threshold string and the unit label resource id travel together in
            // ShortTermThresholdData to the card formatter.
            contentText = VelviVoCardFormatter.formatCardMessage(velviVoData, context, new NotificationHelper.ShortTermThresholdData(thresholdString, unitLabel));
         } catch (DateTimeException exception) {
            // Only DateTimeException is caught, and it is not rethrown; other exceptions
            // propagate.
            final HealthData.VelviVoData failedData = velviVoData;

            // Reports the failed date conversion to analytics.
            @DebugMetadata(c = "com.lanvotor.glucolytics.core.notifications.VelviVoNotification$getContentText$2", f = "Notifications.kt", l = {}, m = "invokeSuspend")
            final class ReportDateConversionFailure extends SuspendLambda implements Function2<Object, Object, Object> {
               // Built with arity 2, matching Function2, and with the given completion; the launch
               // below passes null.
               ReportDateConversionFailure(Continuation completion) {
                  super(2, completion);
               }

               @Override
               public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                  // Each create returns a new instance that shares the captured failedData and the
                  // outer analytics tracker.
                  return (Continuation<Unit>) (Continuation) new ReportDateConversionFailure(completion);
               }

               @Override
               public final Object invoke(Object coroutineScope, Object completion) {
                  // launch calls invoke with the scope and the completion, which creates a fresh
                  // instance and runs its body with Unit.
                  return ((ReportDateConversionFailure) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
               }

               @Override
               public final Object invokeSuspend(Object result) {
                  // Rethrows if the resumed result is a failure, before anything is recorded.
                  CoroutineUtils.throwOnFailure(result);
                  AnalyticsTracker tracker = VelviVoNotification.this.analytics;
                  AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
                  Pair[] attributes = new Pair[2];
                  HealthData.VelviVoData reportedData = failedData;
                  // The Date attribute is the timestamp's string form, or the word null when no
                  // data is captured.
                  String date = String.valueOf(reportedData != null ? reportedData.timestamp : null);
                  attributes[0] = new Pair<>("Date", date);
                  // The Formatter attribute is the current formatter's toString.
                  String formatter = DateFormatters.getFormatter().toString();
                  attributes[1] = new Pair<>("Formatter", formatter);
                  Map attributeMap = MapsKt.mapOf(attributes);
                  tracker.recordView(new CountlyEventData("DateConversionFailedOnFormatter", attributeMap));
                  return Unit.INSTANCE;
               }
            }

            // Fire-and-forget on this class's own scope; the caller gets the empty body at once.
            CoroutineBuildersKt.launch(this.scope, null, new ReportDateConversionFailure(null), 3);
         }
      }

      return contentText;
   }

   @Override
   public final DeepLinkTarget getChannel() {
      return VelviVoTarget.INSTANCE;
   }

   @Override
   public final String getTitle(RemoteMessage remoteMessage, Context context) {
      return NotificationTextSource.NotificationTextResolver.getTitle(remoteMessage, context);
   }
}
