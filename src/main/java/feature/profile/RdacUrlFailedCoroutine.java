/*
 * Coroutine body that records one analytics view event named "RDACUrlLoadingFailed", with null
 * extra data, on the profile view model's tracker. create makes a copy with a new completion and
 * stores the coroutine scope. invoke builds such a copy and runs invokeSuspend on it at once.
 * invokeSuspend does all the work in one step and returns Unit without suspending.
 */
package feature.profile;

import ao.o_2;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel;

import kotlin.Unit;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.DebugMetadata;
import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel$triggerRDACUrlLoadingFailedEvent$$inlined$launch$1", f =
"EditProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class RdacUrlFailedCoroutine extends SuspendLambda
implements Function2 {

  // Set by create to the scope argument; the constructor leaves it null.
  public Object scope;

  // Shared by every copy create makes, so all runs log to the same tracker.
  public final EditProfileViewModel viewModel;

  public RdacUrlFailedCoroutine(
      EditProfileViewModel viewmodel,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewmodel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // A new instance per start, so each run has its own scope and completion.
    RdacUrlFailedCoroutine continuation = new RdacUrlFailedCoroutine(viewModel, completion);
    continuation.scope = value;
    return (Continuation<Unit>) (Continuation) continuation;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Casts the first argument to CoroutineScope and the second to Continuation; other types throw
    // ClassCastException.
    return ((RdacUrlFailedCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // o_2.c0 receives the resumed result before any work is done.
    o_2.c0($result);
    CoroutineScope coroutineScope =
        (CoroutineScope) scope;
    AnalyticsTracker eventLogger = viewModel.eventLogger;
    AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
    // Logged through recordView with the event name as a literal string.
    eventLogger.recordView(new CountlyEventData("RDACUrlLoadingFailed", null));
    return Unit.INSTANCE;
  }
}
