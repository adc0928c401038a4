package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import app.analytics.AnalyticsEventType;

import app.analytics.CountlyEventData;

import el.z_2;

import ko.d0_2;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel$triggerCountlyEventForConsentsHTMLNotLoading$$inlined$launch$1", f = "PrivacySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConsentsHtmlLoadingEventCoroutine extends kl.i_2 implements ql.p_2 {
    public Object scope;
    public final boolean isRdacUrl;
    public final PrivacySettingsViewModel viewModel;

    public ConsentsHtmlLoadingEventCoroutine(il.d_2 continuation, boolean isRdacUrl, PrivacySettingsViewModel privacySettingsViewModel) {
        super(2, continuation);
        this.isRdacUrl = isRdacUrl;
        this.viewModel = privacySettingsViewModel;
    }

    @Override
    public final il.d_2<z_2> e(Object obj, il.d_2<?> continuation) {
        ConsentsHtmlLoadingEventCoroutine consentsHtmlLoadingEventCoroutine = new ConsentsHtmlLoadingEventCoroutine(continuation, isRdacUrl, viewModel);
        consentsHtmlLoadingEventCoroutine.scope = obj;
        return (il.d_2<z_2>) (il.d_2) consentsHtmlLoadingEventCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ConsentsHtmlLoadingEventCoroutine) (Object) e((d0_2) obj, (il.d_2) obj2)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSingletons = jl.a_2.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        d0_2 coroutineScope = (d0_2) this.scope;
        String eventName;
        // The event name depends on which page failed to load
        if (isRdacUrl) {
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            eventName = "RDACUrlLoadingFailed";
        } else {
            AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
            eventName = "ConsentsPageLoadingFailure";
        }
        viewModel.eventLogger.logEvent(new CountlyEventData(eventName, null));
        return z_2.a;
    }
}
