/*
 * Holds the state of the diabetes-type selection screen and uploads the user profile after a
 * choice is made. The selection and upload work runs in coroutine bodies from veldenex.async,
 * which receive this instance and read its public fields. Results reach the screen only as State
 * values pushed into uiState on the main thread. uploadDataToServer loads the saved profile and
 * passes it to submitEntity, which publishes Completed after each outcome of the upload call.
 */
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import veldenex.async.EmitContentLambda
import veldenex.async.SaveLocallyAndUploadLambda
import veldenex.async.UploadDataCoroutine
import veldenex.async.UploadUserProfileEntityLambda

class VeldeNexViewModel(
    private val useCaseData: VeldeNexUseCaseData,
    private val serviceLocator: ServiceLocator,
    private val buildConfigProvider: BuildConfigProvider,
    private val notificationPermissionChecker: NotificationPermissionChecker
) : ViewModel() {

    // the names the view model's coroutine bodies (veldenex/async) use
    @JvmField val holder: VeldeNexUseCaseData = useCaseData
    @JvmField val authStore: NotificationPermissionChecker = notificationPermissionChecker

    @JvmField val diabetesTypes = ArrayList(ListItemModel.VeldeNexOptions.defaultTypes.map { DiabetesData.copy(it) })

    /**
     * The id is read once, on first access, and a null id from the source becomes an empty string.
     */
    @JvmField val fhirId: Lazy<String> = lazy {
        useCaseData.fhirIdUseCase.source.getFhirId().orEmpty()
    }

    /**
     * The token is fetched once and reused, and submitEntity prefixes it with "Bearer " for each
     * upload.
     */
    val authorization: String by lazy {
        useCaseData.tokenUseCase.getToken()
    }

    /**
     * This is written with setValue, so every write must happen on the main thread, and the screen
     * sees results only through it.
     */
    @JvmField val uiState = MutableLiveData<State>()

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
        // Precondition: this runs on the main thread because it sets uiState directly, and
        // uploadDataToServer ensures this with withContext(main).
        buildConfigProvider.refresh()
        val bearer = "Bearer $authorization"

        val submitResult = useCaseData.saveRemoteUserProfileUseCase.api.uploadProfile(
            fhirId.value,
            bearer,
            "4_8GKxmp5RrFclwriGVXjU9Q",
            useEntity
        )

        if (submitResult is NetworkResult.SuccessData) {
            useCaseData.onboardingStatusDataSource.update(true)
            uiState.value = State.Success
        } else {
            // Only a FailureData whose httpError is NoConnectivityData counts here. A
            // no-connectivity failure publishes Unauthorized, every other non-success result
            // publishes Failure, and both store false as the onboarding status.
            val isNoConnectivity = (submitResult as? NetworkResult.FailureData)?.httpError is NetworkErrorType.NoConnectivityData
            useCaseData.onboardingStatusDataSource.update(false)
            uiState.value = if (isNoConnectivity) State.Unauthorized else State.Failure
        }
        // Completed follows the outcome state on every path, so an observer that was inactive in
        // between sees only Completed.
        uiState.value = State.Completed
    }

    // Marks the diabetes type given back by the push screen (0: none) and shows the types.
    fun emitSucccessAction(option: Int) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(serviceLocator.main(), block = EmitContentLambda(null, option, this) as suspend CoroutineScope.() -> Unit)
    }

    // Saves the chosen type in the local profile, then uploads the profile (both on the main thread, in this order).
    @Suppress("UNCHECKED_CAST")
    fun saveLocallyAndUpload(profile: DiabetesData) {
        // Each lambda object is cast unchecked to the suspend block type that launch expects, and
        // each runs as its own coroutine in viewModelScope.
        viewModelScope.launch(serviceLocator.main(), block = SaveLocallyAndUploadLambda(null, this, profile) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch(serviceLocator.main(), block = UploadDataCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // Shows the loading dialog, reads the locally saved profile and uploads it.
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadDataToServer() = withContext(serviceLocator.main()) {
        uiState.value = State.Dismissed
        // The profile is read on serviceLocator.dispatcher(), and a non-null result of another
        // type would throw at this cast.
        val userProfileEntity = withContext(
            serviceLocator.dispatcher(),
            UploadUserProfileEntityLambda(this@VeldeNexViewModel, null) as suspend CoroutineScope.() -> Any?,
        ) as UserProfileEntity?
        if (userProfileEntity != null) {
            submitEntity(userProfileEntity)
        } else {
            // With no saved profile, nothing is uploaded and the onboarding status is left
            // unchanged, but the screen still gets Failure and then Completed.
            uiState.value = State.Failure
            uiState.value = State.Completed
        }
    }

    // Re-publishes the first checked option, then always returns to idle.
    fun publishInitialSelection() {
        diabetesTypes.find { it.checked }?.let {
            // Example: if no item is checked, find returns null and only Idle is published.
            uiState.value = State.OnBackSelection(FragmentBindingUtils.resolveOption(it.textResource))
        }.also {
            uiState.value = State.Idle
        }
    }
}
