/*
 * Runs the "try again" flow of a user-info error screen. retryUserInfo checks the connectivity
 * state, refreshes the session and gathers a bearer token, FHIR id and enrollment flag. It then
 * calls the user-info service and reports each outcome as a one-shot EventWrapper of UiModel
 * through uiState. Enrolled users go through submitUserInfo or get Empty. Other users either save
 * the data and reset the stored retry counter, or go through retryFetch, which escalates after
 * repeated failures.
 */
package app.userinfo

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.auth.UserInfoData
import config.BuildConfigProvider
import app.errors.ArgumentValidationException
import app.flow.ResultState
import app.flow.StateSource
import app.logging.AppLogger
import app.navigation.EventWrapper
import app.network.result.NetworkResult
import app.presentation.BaseViewModel
import app.userinfo.retry.UserInfoErrorUseCasesData
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class UserInfoErrorViewModel(
    val userInfoRepository: UserInfoErrorUseCasesData,
    private val userInfoSaver: UserInfoHandler,
    val connectivity: StateSource,
    private val analytics: AnalyticsTracker
) : BaseViewModel<UserInfoData, Any>() {
    /**
     * Injected through Koin rather than the constructor; in this class its only use is refreshing
     * the session before each attempt.
     */
    private val authSession: BuildConfigProvider by inject()

    sealed class UiModel {
        object Idle : UiModel()
        object Empty : UiModel()
        object Retrying : UiModel()
        object Loading : UiModel()
        object Error : UiModel()
        object Success : UiModel()
    }

    /**
     * Written with postValue inside the coroutine but with value on the offline branch, so
     * retryUserInfo must be called on the main thread.
     */
    val uiState = MutableLiveData<EventWrapper<UiModel>>()

    /** The error screen's "try again". */
    fun onRetry() = retryUserInfo()

    fun retryUserInfo() {
        // The attempt proceeds only when the connectivity source currently holds a LoadingState;
        // any other state shows Error without touching the service.
        if (this.connectivity.current is ResultState.LoadingState) {
            executeUseCase({
                uiState.postValue(EventWrapper(UiModel.Loading))
                authSession.refreshSession()
                val message = "Bearer ${userInfoRepository.getTokenUseCase.getToken()}"
                val fhirId = userInfoRepository.getFhirIdUseCase.repository.getFhirId()
                // Enrollment is read once and decides every branch below; enrolled users never
                // read or change the retry counter.
                val enrolled = userInfoRepository.clinicalStudyUseCase.isEnrolled()
                // Only the service call is inside this try; exceptions from the token, FHIR id or
                // enrollment lookups above are not caught here.
                try {
                    val result = userInfoRepository.userInfoUseCase.service.getUserInfo("YOUR_API_KEY", message)
                    when (result) {
                        is NetworkResult.SuccessData -> {
                            val data = result.data as UserInfoData
                            if (enrolled) {
                                submitUserInfo(data, fhirId)
                            } else {
                                fetchSuccess(data, fhirId)
                            }
                        }
                        is NetworkResult.FailureData -> {
                            if (enrolled) {
                                uiState.postValue(EventWrapper(UiModel.Empty))
                            } else {
                                retryFetch()
                            }
                        }
                    }
                } catch (e: ArgumentValidationException) {
                    AppLogger.d(e.message)
                    analytics.recordView(
                        CountlyEventData("FHIRIDMissing", null)
                    )
                    if (enrolled){
                        uiState.postValue(EventWrapper(UiModel.Empty))
                    }else{
                        retryFetch()
                    }
                }
            })

        } else {
            uiState.value = EventWrapper(UiModel.Error)
        }
    }

    private suspend fun fetchSuccess(data: UserInfoData, fhirIdToSave: String?) {
        // The counter reset and save finish on the configured dispatcher before Success is posted.
        withContext(config().dispatcher) {
            userInfoRepository.saveUserInfoRetryCount.repository.saveRetryCount(0)
            userInfoSaver.handleCsResponse(data, fhirIdToSave ?: "")
        }
        uiState.postValue(EventWrapper(UiModel.Success))
    }

    private suspend fun submitUserInfo(data: UserInfoData, fhirIdToSave: String?) {
        // A response without isZentaria counts as empty for enrolled users, and nothing is saved.
        if (data.isZentaria == null) {
            uiState.postValue(EventWrapper(UiModel.Empty))
        } else {
            withContext(config().dispatcher) {
                userInfoSaver.handleCsResponse(data, fhirIdToSave ?: "")
            }
            uiState.postValue(EventWrapper(UiModel.Success))
        }
    }

    private suspend fun retryFetch() {
        // The incremented count is stored before it is checked. From a stored 0, the first failure
        // saves 1 and shows Empty. The next failure saves 2, records the failure event, cleans up
        // and shows Retrying. Only fetchSuccess resets the count.
        val count = userInfoRepository.getUserInfoRetryCount.repository.getRetryCount() + 1
        userInfoRepository.saveUserInfoRetryCount.repository.saveRetryCount(count)
        if (count < 2){
            uiState.postValue(EventWrapper(UiModel.Empty))
        }else{
            withContext(config().dispatcher) {
                analytics.recordView(
                    CountlyEventData("UserInfoFailure", null)
                )
                userInfoRepository.cleanUpUseCase.cleanUp()
            }
            uiState.postValue(EventWrapper(UiModel.Retrying))
        }
    }
}
