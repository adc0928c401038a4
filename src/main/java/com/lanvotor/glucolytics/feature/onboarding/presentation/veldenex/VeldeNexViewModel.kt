package com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex

import app.adapter.DiabetesData
import app.adapter.ListItemModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.BuildConfigProvider
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.notifications3.NotificationPermissionChecker
import app.services.ServiceLocator
import app.settings3.UserProfileEntity
import veldenex.async.VeldeNexUseCaseData
import v4.FragmentBindingUtils

class VeldeNexViewModel(
    private val useCaseData: VeldeNexUseCaseData,
    private val serviceLocator: ServiceLocator,
    private val buildConfigProvider: BuildConfigProvider,
    private val notificationPermissionChecker: NotificationPermissionChecker
) : ViewModel() {

    val diabetesTypes = ListItemModel.items.map { it.copy() }

    val fhirId: String by lazy {
        useCaseData.fhirIdUseCase.source.getFhirId().orEmpty()
    }

    val authorization: String by lazy {
        useCaseData.tokenUseCase.getToken()
    }

    val uiState = MutableLiveData<State>()

    sealed class State {
        object Idle : State()
        object Loading : State()
        object Unauthorized : State()
        object Failure : State()
        object Success : State()
        data class ContentData(val diabetesTypes: List<DiabetesData>) : State()
        data class OnBackSelection(val selectedOption: Int) : State()
        data class NewSelection(val diabetesTypes: List<DiabetesData>, val veldeNex: DiabetesData) : State()
        object Completed : State()
        object Dismissed : State()
    }

    // Saves the profile remotely, stores the onboarding status and publishes the outcome.
    internal suspend fun submitEntity(useEntity: UserProfileEntity) {
        buildConfigProvider.refresh()
        val bearer = "Bearer $authorization"

        val submitResult = useCaseData.saveRemoteUserProfileUseCase.api.save(
            "4_8GKxmp5RrFclwriGVXjU9Q",
            bearer,
            fhirId,
            useEntity
        )

        if (submitResult is NetworkResult.SuccessData) {
            useCaseData.onboardingStatusDataSource.update(true)
            uiState.value = State.Success
        } else {
            val isNoConnectivity = (submitResult as? NetworkResult.FailureData)?.httpError is NetworkErrorType.NoConnectivityData
            useCaseData.onboardingStatusDataSource.update(false)
            uiState.value = if (isNoConnectivity) State.Unauthorized else State.Failure
        }
        uiState.value = State.Completed
    }

    // Re-publishes the first checked option, then always returns to idle.
    fun publishInitialSelection() {
        diabetesTypes.find { it.checked }?.let {
            uiState.value = State.OnBackSelection(FragmentBindingUtils.resolveOption(it.textResource))
        }.also {
            uiState.value = State.Idle
        }
    }
}
