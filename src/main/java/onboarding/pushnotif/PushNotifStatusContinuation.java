/*
 * Runs as a coroutine body after the user submits a push-notification preference. It calls the
 * view model's permission requester handler and then tracks a GlobalNotificationStatus analytics
 * event whose status reflects the choice. create copies the view model and the flag into a new
 * instance and stores the scope it is given. invoke chains create and invokeSuspend, so the work
 * starts at once and returns Unit without ever suspending.
 */
package onboarding.pushnotif;

import ao.CoroutineUtils;

import kotlin.Pair;
import kotlin.Unit;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import v4.FragmentBindingUtils;

import com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif.PushNotificationViewModel;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif.PushNotifViewModel$onPreferenceSubmitted$$inlined$launch$1", f = "PushNotifViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotifStatusContinuation extends SuspendLambda implements Function2 {
    public final boolean allowed;
    public Object result;
    public final PushNotificationViewModel viewModel;

    public PushNotifStatusContinuation(Continuation continuation, PushNotificationViewModel pushNotifViewModel, boolean allowed) {
        super(2, continuation);
        this.viewModel = pushNotifViewModel;
        this.allowed = allowed;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance, and the scope passed in is kept in result so that
        // invokeSuspend can read it back.
        PushNotifStatusContinuation pushNotifStatusContinuation = new PushNotifStatusContinuation(continuation, this.viewModel, this.allowed);
        pushNotifStatusContinuation.result = obj;
        return (Continuation<Unit>) (Continuation) pushNotifStatusContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException before any work runs.
        return ((PushNotifStatusContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        PushNotificationViewModel pushNotifViewModel = this.viewModel;
        // The handler runs before the event is built, so it has already been invoked even if
        // tracking later throws.
        pushNotifViewModel.permissionRequester.handler.handle();
        // Report the chosen notification preference to analytics
        Map P = FragmentBindingUtils.mapOf(new Pair("status", this.allowed ? "allowed" : "not allowed"));
        AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The event name is fixed and only the status varies: allowed true gives status "allowed",
        // and false gives "not allowed".
        CountlyEventData countlyEventData = new CountlyEventData("GlobalNotificationStatus", P);
        pushNotifViewModel.analytics.track(countlyEventData);
        return Unit.INSTANCE;
    }
}
