/*
 * Coroutine body that logs a single ConsentsDecodingFailed analytics event through the view
 * model's event logger. e makes a fresh instance holding the same view model and the scope it is
 * given. h builds that instance and runs m right away. m sends the event and returns Unit with no
 * suspension point.
 */
package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import app.analytics.AnalyticsEventType;

import app.analytics.AnalyticsTracker;

import app.analytics.CountlyEventData;

import app.services.ServiceLocator;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel$triggerEventConsentsDecodingFailed$$inlined$launch$1", f = "PrivacySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DecodingFailedEventCoroutine extends kl.i_2 implements ql.p_2<Object, Object, Object> {
    public Object scope;
    public final PrivacySettingsViewModel viewModel;

    public DecodingFailedEventCoroutine(PrivacySettingsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per start keeps the view model from construction and gives this run its
        // own scope field.
        DecodingFailedEventCoroutine decodingFailedEventCoroutine = new DecodingFailedEventCoroutine(viewModel, continuation);
        decodingFailedEventCoroutine.scope = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) decodingFailedEventCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DecodingFailedEventCoroutine) (Object) e((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PrivacySettingsViewModel privacySettingsViewModel = viewModel;
        ServiceLocator serviceLocator = privacySettingsViewModel.dispatcherProvider;
        AnalyticsTracker eventLogger = privacySettingsViewModel.eventLogger;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The name is fixed and the second argument is null, so every run logs an identical event.
        // Nothing in it says which consents failed to decode.
        eventLogger.logEvent(new CountlyEventData("ConsentsDecodingFailed", null));
        return Unit.INSTANCE;
    }
}
