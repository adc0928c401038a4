/*
 * Turns completion of the Firebase token-deletion task into a coroutine resumption. It logs
 * whether deletion succeeded, then resumes the waiting caller with Unit either way, so a failed
 * deletion never surfaces as an exception. The task's failure details are not inspected or passed
 * on.
 */
package app.notifications3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTokenListener<TResult> implements OnCompleteListener<TResult> {
   public final Continuation<Unit> continuation;

   public DeleteTokenListener(SafeContinuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      Intrinsics.checkNotNullParameter(task, "task");
      if (task.isSuccessful()) {
         AppLogger.INSTANCE.debug("Firebase token deleted successfully!");
      } else {
         AppLogger.INSTANCE.debug("Firebase token was not deleted");
      }

      Unit unit = Unit.INSTANCE;
      this.continuation.resumeWith(unit);
   }
}
