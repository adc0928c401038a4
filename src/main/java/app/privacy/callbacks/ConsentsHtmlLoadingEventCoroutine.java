/*
 * Coroutine body that records one analytics event when a consents web page fails to load. It is
 * built with the view model and a flag telling whether the failed page was the RDAC URL. e copies
 * both into a fresh instance bound to the scope it is given. h builds that instance and runs m at
 * once. m picks the event name from the flag, logs it through the view model's event logger and
 * returns Unit with no suspension point.
 */
package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import app.analytics.AnalyticsEventType;

import app.analytics.CountlyEventData;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel$triggerCountlyEventForConsentsHTMLNotLoading$$inlined$launch$1", f = "PrivacySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConsentsHtmlLoadingEventCoroutine extends kl.i_2 implements ql.p_2<Object, Object, Object> {
    public Object scope;
    // Fixed at construction and carried into each copy made by e; it is the only input that
    // changes which event is logged.
    public final boolean isRdacUrl;
    public final PrivacySettingsViewModel viewModel;

    public ConsentsHtmlLoadingEventCoroutine(kotlin.coroutines.Continuation continuation, boolean isRdacUrl, PrivacySettingsViewModel privacySettingsViewModel) {
        super(2, continuation);
        this.isRdacUrl = isRdacUrl;
        this.viewModel = privacySettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets its own instance, so the scope stored below belongs to that run while
        // the flag and view model stay the same.
        ConsentsHtmlLoadingEventCoroutine consentsHtmlLoadingEventCoroutine = new ConsentsHtmlLoadingEventCoroutine(continuation, isRdacUrl, viewModel);
        consentsHtmlLoadingEventCoroutine.scope = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) consentsHtmlLoadingEventCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ConsentsHtmlLoadingEventCoroutine) (Object) e((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String eventName;
        // The event name depends on which page failed to load
        if (isRdacUrl) {
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            eventName = "RDACUrlLoadingFailed";
        } else {
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            eventName = "ConsentsPageLoadingFailure";
        }
        // The event's second argument is always null, so only the name separates the two cases.
        // For example, true logs RDACUrlLoadingFailed and false logs ConsentsPageLoadingFailure.
        viewModel.eventLogger.logEvent(new CountlyEventData(eventName, null));
        return Unit.INSTANCE;
    }
}
