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
    private val userInfoRepository: UserInfoErrorUseCasesData,
    private val userInfoSaver: UserInfoHandler,
    private val connectivity: StateSource,
    private val analytics: AnalyticsTracker
) : BaseViewModel<UserInfoData, Any>() {
    private val authSession: BuildConfigProvider by inject()

    sealed class ViewState {
        object Idle : ViewState()
        object Empty : ViewState()
        object Retrying : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
        object Success : ViewState()
    }

    val uiState = MutableLiveData<EventWrapper<ViewState>>()

    fun retryUserInfo() {
        if (this.connectivity.current is ResultState.LoadingState) {
            executeUseCase({
                uiState.value = EventWrapper(ViewState.Loading)
                authSession.refreshSession()
                val message = "Bearer ${userInfoRepository.getTokenUseCase.getToken()}"
                val fhirId = userInfoRepository.getFhirIdUseCase.repository.getFhirId()
                val enrolled = userInfoRepository.clinicalStudyUseCase.isEnrolled()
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
                                uiState.value = EventWrapper(ViewState.Empty)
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
                        uiState.value = EventWrapper(ViewState.Empty)
                    }else{
                        retryFetch()
                    }
                }
            })

        } else {
            uiState.value = EventWrapper(ViewState.Error)
        }
    }

    private suspend fun fetchSuccess(data: UserInfoData, fhirIdToSave: String?) {
        withContext(config().dispatcher) {
            userInfoRepository.saveUserInfoRetryCount.repository.saveRetryCount(0)
            userInfoSaver.handleCsResponse(data, fhirIdToSave ?: "")
        }
        uiState.value = EventWrapper(ViewState.Success)
    }

    private suspend fun submitUserInfo(data: UserInfoData, fhirIdToSave: String?) {
        if (data.isZentaria == null) {
            uiState.value = EventWrapper(ViewState.Empty)
        } else {
            withContext(config().dispatcher) {
                userInfoSaver.handleCsResponse(data, fhirIdToSave ?: "")
            }
            uiState.value = EventWrapper(ViewState.Success)
        }
    }

    private suspend fun retryFetch() {
        val count = userInfoRepository.getUserInfoRetryCount.repository.getRetryCount() + 1
        userInfoRepository.saveUserInfoRetryCount.repository.saveRetryCount(count)
        if (count < 2){
            uiState.value = EventWrapper(ViewState.Empty)
        }else{
            withContext(config().dispatcher) {
                analytics.recordView(
                    CountlyEventData("UserInfoFailure", null)
                )
                userInfoRepository.cleanUpUseCase.cleanUp()
            }
            uiState.value = EventWrapper(ViewState.Retrying)
        }
    }
}
