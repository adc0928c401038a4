/*
 * Holds the notification settings screen's state: nullable Boolean toggle flags, a time window, a
 * map of pending per-type states, and an events LiveData the view observes. setRowVisibility and
 * updatePendingState are the shown write paths into pendingStates, and the coroutine classes in
 * this package post their results on events. The device id is wrapped in a Lazy around a provider
 * that reads the repository's FHIR id, returning an empty string when none is stored.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import d2.z_2;

import fl.e0_2;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notification.NotificationSettingsProviderHolder;
import app.notification.NotificationType;
import app.notification.NotificationUseCaseHolder;
import notifications.RowState;

import app.services.ServiceLocator;

public final class NotificationSettingsViewModel extends ViewModel {
    public final AnalyticsTracker analyticsTracker;
    public final NotificationUseCaseHolder notificationRepository;
    /** The use cases, under the name the profile's loading (UserProfileLoader) reads them by. */
    public final NotificationUseCaseHolder useCases;
    public final NotificationSettingsProviderHolder preferencesRepository;
    public final ServiceLocator localStorage;
    /**
     * Wraps DeviceIdProvider, so the value comes from the repository's FHIR id.
     */
    public final Lazy deviceId;
    public final MutableLiveData<NotificationSettingsEvent> events;
    /**
     * Kept in insertion order, with NotificationType keys and the Boolean state to apply. It is a
     * raw type, so values are cast when read.
     */
    public final LinkedHashMap pendingStates;
    public LocalDateTime startTime;
    /**
     * Boolean objects, so null means not yet set. setRowVisibility treats null the same as TRUE.
     */
    public Boolean particularEnabled;
    public Boolean hypoEnabled;
    public LocalDateTime endTime;
    /** Whether the sleep prediction's setup is complete (false: switching its notification on asks for the setup first). */
    public Boolean velviVoState;
    /** Whether the pattern detection's setup is complete (false: switching its notification on asks for the setup first). */
    public Boolean patternState;

    public final class DeviceIdProvider extends Lambda implements Function0 {
        public DeviceIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Reached through the use-case holder's FHIR id use case and its repository.
            String stringValue = NotificationSettingsViewModel.this.notificationRepository.fhirIdUseCase.getRepository().getFhirId();
            // A missing FHIR id becomes "" rather than null.
            return stringValue == null ? "" : stringValue;
        }
    }

    public NotificationSettingsViewModel(NotificationUseCaseHolder notificationRepository, NotificationSettingsProviderHolder preferencesRepository, AnalyticsTracker analyticsTracker, ServiceLocator localStorage) {
        this.notificationRepository = notificationRepository;
        // The same object as notificationRepository, stored under a second name.
        this.useCases = notificationRepository;
        this.preferencesRepository = preferencesRepository;
        this.analyticsTracker = analyticsTracker;
        this.localStorage = localStorage;
        this.events = new MutableLiveData<>();
        this.deviceId = z_2.w(new DeviceIdProvider());
        this.pendingStates = new LinkedHashMap<>();
    }

    /**
     * Static, taking the model as its first argument without reading it. Example: featureId "A"
     * with enabled false yields an event named "Notification state changed" with featureID=A and
     * notificationState=Off.
     */
    public static final CountlyEventData createStateChangedEvent(NotificationSettingsViewModel notificationSettingsViewModel, String featureId, boolean enabled) {
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("featureID", featureId);

        String state = enabled ? "On" : "Off";
        pairs[1] = new Pair("notificationState", state);
        // Builds the attribute map from the two pairs, featureID first.
        Map map = e0_2.f0(pairs);
        return new CountlyEventData("Notification state changed", map);
    }

    public final void setRowVisibility(Boolean enabled, NotificationSettingsEvent notificationSettingsEvent, RowState rowState, NotificationType notificationType) {
        // Only an explicit FALSE posts the given event. Null or TRUE records the type as pending
        // on instead. Either way a RowVisibilityChanged follows, so FALSE produces two posts and
        // any other value produces one.
        if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
            this.events.setValue(notificationSettingsEvent);
        } else {
            this.pendingStates.put(notificationType, Boolean.TRUE);
        }
        this.events.setValue(new NotificationSettingsEvent.RowVisibilityChanged(rowState));
    }

    public final void updatePendingState(boolean keepExisting, boolean newState, NotificationType notificationType) {
        LinkedHashMap linkedHashMap = this.pendingStates;
        Boolean existing = (Boolean) linkedHashMap.get(notificationType);
        // Example: with keepExisting true and a stored FALSE, FALSE is kept. With keepExisting
        // false, or no entry yet, newState is stored.
        if (!keepExisting || existing == null) {
            linkedHashMap.put(notificationType, Boolean.valueOf(newState));
        } else {
            linkedHashMap.put(notificationType, existing);
        }
    }
}
