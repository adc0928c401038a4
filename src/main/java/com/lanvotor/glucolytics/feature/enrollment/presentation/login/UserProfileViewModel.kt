/*
 * Checks whether the signed-in user's profile exists on the server and publishes the result
 * through LiveData. A stored FHIR id gates the check. The coroutine gets a token, calls refresh on
 * the build-config provider, builds a request, fetches the profile on the secondary dispatcher,
 * then switches to the primary dispatcher to post one of three states.
 */
package com.lanvotor.glucolytics.feature.enrollment.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as b0_2
import com.lanvotor.glucolytics.core.network.data.onboarding.model.GetUserProfileRequestData
import config.BuildConfigProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.result.NetworkResult
import app.services.ServiceLocator
import app.enrollment2.UserProfileUseCaseHolderData
import v4.FragmentBindingUtils

class UserProfileViewModel(
    private val sessionRepository: UserProfileUseCaseHolderData,
    private val dispatcherProvider: ServiceLocator,
    private val sessionManager: BuildConfigProvider
) : ViewModel() {

    /**
     * Holds no value until a check finishes, and stays unchanged when no FHIR id is stored.
     */
    val profileAvailability = b0_2<ProfileAvailabilityState>()

    sealed class ProfileAvailabilityState {

        object Unavailable : ProfileAvailabilityState()

        class ProfileAvailabilityData(
            val isAvailable: Boolean
        ) : ProfileAvailabilityState() {
            /**
             * Two instances are equal when their isAvailable flags match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProfileAvailabilityData) return false

                return isAvailable == other.isAvailable
            }

            /**
             * Matches equals: true hashes to 1 and false to 0.
             */
            override fun hashCode(): Int {
                return if (isAvailable) 1 else 0
            }

            override fun toString(): String {
                return "ProfileAvailabilityData(isAvailable=$isAvailable)"
            }
        }
    }

    fun checkProfileAvailability() {
        // A null FHIR id starts no coroutine, so no state is posted.
        sessionRepository.getFhirId.repository.getFhirId()?.let { fhirId ->
            FragmentBindingUtils.viewModelScope(this).launch(
                dispatcherProvider.getPrimaryService()
            ) {
                val userToken = sessionRepository.getTokenUseCase.getToken()
                // Runs after the token is read and before the request is built.
                sessionManager.refresh()

                // The third argument is the token with a "Bearer " prefix, so token abc becomes
                // "Bearer abc".
                val req = GetUserProfileRequestData(
                    fhirId,
                    "YOUR_API_KEY",
                    "Bearer $userToken"
                )

                withContext(dispatcherProvider.getSecondaryService()) {
                    when (val profile = sessionRepository.getUserProfileUseCase.fetchUserProfile(req)) {
                        is NetworkResult.SuccessData -> {
                            withContext(dispatcherProvider.getPrimaryService()) {
                                // A successful response with a null veldeNex means no profile; any
                                // non-null value means the profile is available.
                                if (profile.data.veldeNex == null) {
                                    profileAvailability.postValue(ProfileAvailabilityState.Unavailable)
                                } else {
                                    // The onboarding flag is stored before true is posted, so
                                    // observers that react to true find it already set.
                                    sessionRepository.onboardingStatusDataSource.setOnboardingComplete(true)
                                    profileAvailability.postValue(
                                        ProfileAvailabilityState.ProfileAvailabilityData(true)
                                    )
                                }
                            }
                        }

                        is NetworkResult.FailureData -> {
                            // A failed call posts false rather than Unavailable, so observers can
                            // tell a failed request from a missing profile.
                            withContext(dispatcherProvider.getPrimaryService()) {
                                profileAvailability.postValue(
                                    ProfileAvailabilityState.ProfileAvailabilityData(false)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
