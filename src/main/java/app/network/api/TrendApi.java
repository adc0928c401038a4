package app.network.api;

import app.model.profile.UserProfileData;
import app.network.result.NetworkResult;
import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

public interface TrendApi {
    /**
     * Suspends and returns the user's profile for the given lane.
     */
    Object getUserProfile(String identifier, String bearerToken, String lane, Continuation<? super NetworkResult<UserProfileData>> continuation);
    /** Uploads the user's profile (with the device's time zone offset) and stores it locally. */
    Object uploadProfile(String identifier, String bearerToken, String lane, UserProfileEntity profile, Continuation<? super NetworkResult<UserProfileData>> continuation);
}
