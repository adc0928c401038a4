package com.lanvotor.glucolytics.feature.onboarding.presentation.pushnotif;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import permissions.PermissionRequester;
import app.services.ServiceLocator;
import coroutines.CoroutineBuildersKt;
import onboarding.pushnotif.PushNotifStatusContinuation;
import v4.FragmentBindingUtils;

/**
 * ViewModel for the push notification screen of the onboarding process.
 */
public final class PushNotificationViewModel extends ViewModel {
    public final PermissionRequester permissionRequester;
    public final ServiceLocator repository;
    public final AnalyticsTracker analytics;

    public final MutableLiveData<PushState> pushState;

    public PushNotificationViewModel(PermissionRequester permissionRequester, ServiceLocator repository, AnalyticsTracker analytics) {
        this.permissionRequester = permissionRequester;
        this.repository = repository;
        this.analytics = analytics;
        this.pushState = new MutableLiveData<>();
    }

    /** Records the user's answer to the notification permission request ([allowed]), then leaves the push step. */
    public final void onPreferenceSubmitted(boolean allowed) {
        // The status write is launched on the repository's IO dispatcher and not awaited, so the
        // line below runs before the write finishes, and even if it fails.
        CoroutineBuildersKt.launch(FragmentBindingUtils.viewModelScope(this), this.repository.getIo(), new PushNotifStatusContinuation(null, this, allowed), 2);
        // LiveData.setValue must be called on the main thread, so this method must be too. The
        // step is left whether or not permission was allowed.
        this.pushState.setValue(PushState.Skipped.instance);
    }

    public static abstract class PushState {
        /**
         * Represents the state when the push notification step is skipped.
         */
        public static final class Skipped extends PushState {
            /**
             * Skipped carries no data, so this one shared instance is reused for every emission.
             */
            public static final Skipped instance = new Skipped();
        }
    }
}
