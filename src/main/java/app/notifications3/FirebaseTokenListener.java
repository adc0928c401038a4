/*
 * Bridges the Firebase get-token task to a suspended caller. A successful task resumes the caller
 * with the token string. A failed task logs a warning, records a FirebaseTokenFailure event
 * through the owning manager's analytics tracker, and resumes with null. Callers therefore see a
 * null token rather than an exception on failure.
 */
package app.notifications3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.logging.AppLogger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTokenListener implements OnCompleteListener<String> {
   public final Continuation<String> continuation;
   /**
    * Held only so the listener can reach the manager's analytics tracker when a fetch fails.
    */
   public final FirebaseTokenManager tokenManager;

   public FirebaseTokenListener(FirebaseTokenManager tokenManager, SafeContinuation continuation) {
      super();
      this.tokenManager = tokenManager;
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task<String> task) {
      Intrinsics.checkNotNullParameter(task, "task");
      if (task.isSuccessful()) {
         String token = task.getResult();
         this.continuation.resumeWith(token);
      } else {
         AppLogger.INSTANCE.warn("error trying to get firebase token");
         AnalyticsTracker analytics = this.tokenManager.analytics;
         AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
         Map<String, String> attributes = null;
         analytics.recordView(new CountlyEventData("FirebaseTokenFailure", attributes));
         this.continuation.resumeWith(null);
      }
   }
}
