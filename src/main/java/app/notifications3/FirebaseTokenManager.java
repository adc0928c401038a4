/*
 * Exposes Firebase Messaging's token fetch and token deletion as suspend functions. Each one
 * starts the Firebase task, attaches a listener that resumes a SafeContinuation, and returns
 * either the result or the suspension marker.
 */
package app.notifications3;

import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.AnalyticsTracker;
import app.coroutines.CoroutineUtils;
import app.sync.api.SyncApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FirebaseTokenManager implements SyncApi {
   public final AnalyticsTracker analytics;

   public FirebaseTokenManager(AnalyticsTracker analyticsHandler) {
      super();
      this.analytics = analyticsHandler;
   }

   @Override
   public final Object deleteToken(Continuation<? super Unit> completion) {
      SafeContinuation continuation = new SafeContinuation(CoroutineUtils.intercepted(completion));
      FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(new DeleteTokenListener<>(continuation));
      // getOrThrow returns the suspension marker if the listener has not resumed yet. If it
      // already has, the resumed value comes back at once and is replaced by Unit.
      Object result = continuation.getOrThrow();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object getToken(Continuation<? super String> completion) {
      SafeContinuation continuation = new SafeContinuation(CoroutineUtils.intercepted(completion));
      FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FirebaseTokenListener(this, continuation));
      // Returns the token, null after a failed fetch, or the suspension marker.
      return continuation.getOrThrow();
   }
}
