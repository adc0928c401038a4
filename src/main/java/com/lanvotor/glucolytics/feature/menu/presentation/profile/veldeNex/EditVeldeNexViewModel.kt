package com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter.DiabetesData
import app.adapter.ListItemModel
import app.network.result.NetworkResult
import app.settings3.UserProfileEntity
import app.services.ServiceLocator
import app.veldenex.EditVeldeNexUseCaseData
import config.BuildConfigProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The diabetes-type editor of the account screen: shows the three types with the one chosen so far, and
 * saves a new one into the profile on the server (the profile repository keeps it locally too).
 */
class EditVeldeNexViewModel(
    private val buildConfigProvider: BuildConfigProvider,
    private val serviceLocator: ServiceLocator,
    @JvmField val session: EditVeldeNexUseCaseData,
) : ViewModel() {

    /**
     * The id is read at the first save and then kept for the life of the view model.
     */
    @JvmField val fhirId: Lazy<String> = lazy { session.getFhirIdUseCase.profile.getFhirId() }

    /** Where the profile is read and sent. */
    @JvmField val dispatcher: Lazy<CoroutineContext> = lazy { serviceLocator.io() }

    /**
     * With no replay, only a running collector gets a state. The extra buffer of 8 lets emit
     * return without waiting for a slow collector.
     */
    @JvmField val uiState = MutableSharedFlow<UiModel>(extraBufferCapacity = 8)

    @JvmField val events = MutableLiveData<Event>()

    /**
     * Built once per view model. Its order fixes the ids: id 1 is the first entry.
     */
    @JvmField val diabetesTypes: List<DiabetesData> = ListItemModel.VeldeNexOptions.defaultTypes.map { DiabetesData.copy(it) }

    /** Shows the types with [veldeNexId] (1-3; 0: none) checked. */
    fun selectVeldeNex(veldeNexId: Int) {
        // Exactly the type at position veldeNexId minus 1 is ticked. An id outside 1 to the list
        // size, such as 0, ticks none.
        diabetesTypes.forEachIndexed { index, type -> type.checked = index + 1 == veldeNexId }
        // selected is null when no type is ticked.
        events.value = Event.ProfileListUpdated(diabetesTypes, diabetesTypes.firstOrNull { it.checked })
    }

    /** Sends [profile] with the new type [savedType] (uploadDataCoroutine read it from the local profile). */
    suspend fun saveVeldeNex(profile: UserProfileEntity, savedType: Int) {
        // The profile is sent as given; savedType is only carried in an Error.
        makeUserProfileRequests(this, profile, savedType)
    }

    sealed class UiModel {
        object ShowLoading : UiModel()
        object HideLoading : UiModel()

        /** Saved: back to the account screen. */
        object Saved : UiModel()

        /** [savedType] could not be saved. */
        data class Error(val savedType: Int) : UiModel()
    }

    sealed class Event {
        /** The types as the user ticked them; [selected] is the ticked one. */
        data class ProfileListUpdated(val types: List<DiabetesData>, val selected: DiabetesData?) : Event()
    }

    companion object {
        /** The server's profile as the app's user profile service names its lane. */
        private const val PROFILE_LANE = "4_8GKxmp5RrFclwriGVXjU9Q"

        @JvmStatic
        suspend fun makeUserProfileRequests(viewModel: EditVeldeNexViewModel, profile: UserProfileEntity?, savedType: Int) {
            // Only the upload runs on the io context. The states below are emitted on the caller's
            // context.
            val result = withContext(viewModel.dispatcher.value) {
                viewModel.session.saveRemoteUserProfileUseCase.api.uploadProfile(
                    viewModel.fhirId.value,
                    "Bearer ${viewModel.session.getTokenUseCase.getToken()}",
                    PROFILE_LANE,
                    profile,
                )
            }
            // Only a SuccessData counts as saved. The fragment closes the spinner itself on Saved.
            if (result is NetworkResult.SuccessData<*>) {
                viewModel.uiState.emit(UiModel.Saved)
            } else {
                // The Error comes before HideLoading, so the error text is shown before the
                // spinner closes.
                viewModel.uiState.emit(UiModel.Error(savedType))
                viewModel.uiState.emit(UiModel.HideLoading)
            }
        }
    }
}
