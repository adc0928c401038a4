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
    val deviceSettingsEntity = viewModel.useCases.getDeviceSettings(viewModel.currentUserId())

    val setupCompleted: Boolean? =
        deviceSettingsEntity?.notificationSettings?.velviVoSetupComplete

    viewModel.dispatchers.main().let {
        withContext(it) {
            checkVelviVoSetupComplete(viewModel, null, setupCompleted ?: false)
        }
    }
}
