package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import kotlinx.coroutines.withContext

/**
 * Reads whether the Sleep Genius setup of the current user is complete and continues with
 * [checkVelviVoSetupComplete] on the view model's dispatcher.
 *
 * @param viewModel see [DashboardViewModel].
 */
internal suspend fun VelviVoSetupJob(viewModel: DashboardViewModel) {
    // A missing profile or missing settings leaves setupCompleted null.
    val deviceSettingsEntity = viewModel.useCases.getLocalUserProfileUseCase.getUserProfile(viewModel.currentUserId())

    val setupCompleted: Boolean? =
        deviceSettingsEntity?.notificationSettings?.velviVoSetupComplete

    kotlinx.coroutines.Dispatchers.Main.let {
        // The check runs on Dispatchers.Main, after the profile read has finished.
        withContext(it) {
            // Null counts as not complete.
            checkVelviVoSetupComplete(viewModel, null, setupCompleted ?: false)
        }
    }
}
