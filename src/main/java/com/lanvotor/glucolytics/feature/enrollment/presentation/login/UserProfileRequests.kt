package com.lanvotor.glucolytics.feature.enrollment.presentation.login

import app.model.profile.UserProfileData
import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.onboarding.model.GetUserProfileRequestData
import profile.UserProfileRepository

/** [UserProfileRepository.getUserProfile] under the name the profile check after the sign-in calls. */
suspend fun UserProfileRepository.fetchUserProfile(request: GetUserProfileRequestData): NetworkResult<UserProfileData> =
    getUserProfile(request)
