package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel;

import app.analytics.AnalyticsEventType;

import app.analytics.AnalyticsTracker;

import app.analytics.CountlyEventData;

import app.services.ServiceLocator;

import el.z_2;

import ko.d0_2;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel$triggerEventConsentsDecodingFailed$$inlined$launch$1", f = "PrivacySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DecodingFailedEventCoroutine extends kl.i_2 implements ql.p_2 {
    public Object scope;
    public final PrivacySettingsViewModel viewModel;

    public DecodingFailedEventCoroutine(PrivacySettingsViewModel viewModel, il.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final il.d_2<z_2> e(Object obj, il.d_2<?> continuation) {
        DecodingFailedEventCoroutine decodingFailedEventCoroutine = new DecodingFailedEventCoroutine(viewModel, continuation);
        decodingFailedEventCoroutine.scope = obj;
        return (il.d_2<z_2>) (il.d_2) decodingFailedEventCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DecodingFailedEventCoroutine) (Object) e((d0_2) obj, (il.d_2) obj2)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSingletons = jl.a_2.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        d0_2 coroutineScope = (d0_2) this.scope;
        PrivacySettingsViewModel privacySettingsViewModel = viewModel;
        ServiceLocator serviceLocator = privacySettingsViewModel.dispatcherProvider;
        AnalyticsTracker eventLogger = privacySettingsViewModel.eventLogger;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        eventLogger.logEvent(new CountlyEventData("ConsentsDecodingFailed", null));
        return z_2.a;
    }
}
