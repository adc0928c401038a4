/*
 * Forwards user profile reads and updates to the remote profile service as Kotlin suspend calls,
 * adapting argument order and turning the local profile entity into the request body the service
 * expects.
 */
package app.profile;

import com.lanvotor.glucolytics.core.network.data.onboarding.model.NotificationSettingsRequestData;
import com.lanvotor.glucolytics.core.network.data.onboarding.model.PutUserProfileRequestData;
import com.lanvotor.glucolytics.core.network.data.onboarding.model.UserProfileResponse;

import app.onboarding.UserProfileApi;

import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Implementation of [UserProfileApi] that delegates to the remote service.
 *
 * @property remote Service used for user profile calls.
 */
public final class UserProfileRepository implements UserProfileApi {

    /**
     * Remote service that performs both calls; this class adds no caching or retries of its own.
     */
    public final ProfileApi remote;

    public UserProfileRepository(ProfileApi remote) {
        this.remote = remote;
    }

    /**
     * The interface supplies token first, but the remote read takes patient id, client id and then
     * token, so the arguments are reordered; the returned Object is the coroutine result or
     * suspension marker.
     */
    @Override
    public Object fetchUserProfile(String token, String patientId, String clientId, Continuation<? super Response<UserProfileResponse>> $completion) {
        return remote.getUserProfile(patientId, clientId, token, $completion);
    }

    @Override
    public Object updateUserProfile(String token, String patientId, String clientId, UserProfileEntity profile, Continuation<? super Response<UserProfileResponse>> $completion) {
        // The update call keeps token first; each notification setting is copied field by field
        // into the request, and a null settings object is sent as null rather than as an empty
        // settings request.
        return remote.putUserProfile(
                token,
                patientId,
                clientId,
                new PutUserProfileRequestData(
                        profile.veldeNex,
                        profile.timezoneOffset,
                        profile.notificationSettings == null ? null : new NotificationSettingsRequestData(
                                profile.notificationSettings.glucoseTrendingDown,
                                profile.notificationSettings.velviVoHighChanceOfHypo,
                                profile.notificationSettings.velviVoNotificationTime,
                                profile.notificationSettings.velviVoSetupComplete,
                                profile.notificationSettings.patternsWeeklySummary,
                                profile.notificationSettings.patternsNotificationRepeatDays,
                                profile.notificationSettings.patternsSetupComplete,
                                profile.notificationSettings.patternsInitialNotification,
                                profile.notificationSettings.notificationsEnabled
                        )
                ),
                $completion
        );
    }
}
