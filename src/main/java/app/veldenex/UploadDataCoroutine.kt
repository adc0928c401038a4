/*
 * Emits ShowLoading, then runs UploadUserProfileAction on the view model's dispatcher. If that
 * returns a profile, the profile is copied with veldeNex set to the saved type and passed to
 * saveVeldeNex. A null result instead emits Error and then HideLoading.
 */
package app.veldenex

import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexViewModel
import app.settings3.UserProfileEntity
import kotlinx.coroutines.withContext

suspend fun uploadDataCoroutine(
    editVeldeNexViewModel: EditVeldeNexViewModel,
    savedType: Int
) {
    editVeldeNexViewModel.uiState.emit(EditVeldeNexViewModel.UiModel.ShowLoading)

    val uploadedUserProfile = withContext(editVeldeNexViewModel.dispatcher.value) {
        UploadUserProfileAction(editVeldeNexViewModel, null).invoke(this, null) as UserProfileEntity?
    }
    val userProfileWithVeldeNex = uploadedUserProfile?.copy(veldeNex = savedType)

    if (userProfileWithVeldeNex != null) {
        editVeldeNexViewModel.saveVeldeNex(userProfileWithVeldeNex, savedType)
    } else {
        editVeldeNexViewModel.uiState.emit(
            EditVeldeNexViewModel.UiModel.Error(
                savedType
            )
        )
        // HideLoading is emitted only on this failure branch; the success path emits none here.
        editVeldeNexViewModel.uiState.emit(EditVeldeNexViewModel.UiModel.HideLoading)
    }
}
