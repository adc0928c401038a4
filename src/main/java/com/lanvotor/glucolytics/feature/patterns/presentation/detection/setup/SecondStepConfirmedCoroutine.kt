/*
 * Finishes pattern setup for the selected profile. It copies the profile's notification settings
 * with the weekly summary flag, a seven-day repeat, the setup-complete flag and the formatted
 * reminder time, then sends the profile update. If the update succeeds, it records an analytics
 * event, saves the profile locally and syncs on the IO dispatcher. If there is no profile, no
 * request can be built, or the update fails, it only calls navigateAfterSetup.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup

import app.time.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.network.result.NetworkResult
import app.analytics.AnalyticsEventType
import app.analytics.CountlyEventData

/**
 * Implements a suspend function type, so an instance can be passed directly wherever a coroutine
 * body taking a CoroutineScope is expected.
 */
class SecondStepConfirmedCoroutine(
    private val viewModel: PatternDetectionSetupContainerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val setupStateRepository = viewModel.setupStateRepository
        val userId = setupStateRepository.getSelectedId().value
        val user = userId?.let {
            setupStateRepository.dataSource.profiles.find(it)
        }
        // If no profile is selected or the selected id matches no stored profile, nothing is
        // uploaded.
        if (user == null) {
            viewModel.navigateAfterSetup()
            return
        }
        // If the profile has no notification settings, the safe call returns null, and the profile
        // is sent with null settings.
        val notificationSettings =
            user.notificationSettings?.copy(
                patternsWeeklySummary = viewModel.weeklySummary,
                patternsNotificationRepeatDays = 7,
                patternsSetupComplete = true,
                patternsInitialNotification = viewModel.reminderTime?.let(SystemClock::format),
            )
        val updatedUser = user.copy(notificationSettings = notificationSettings)
        val request = setupStateRepository.buildRequest(updatedUser)

        // If buildRequest returns null, setup moves on without contacting the server.
        if (request == null) {
            viewModel.navigateAfterSetup()
            return
        }

        // Result subtypes other than the two branches below match nothing, so nothing happens for
        // them.
        when (setupStateRepository.updateProfile(request)) {
            is NetworkResult.SuccessData<*> -> {
                viewModel.analytics.record(
                    CountlyEventData(
                        AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD,
                        "Pattern setup completed",
                        null,
                    ),
                )
                // The profile is saved locally only after the server accepts it.
                setupStateRepository.saveProfileData(updatedUser)
                // withContext suspends until the sync call started on the IO dispatcher returns.
                withContext(viewModel.coroutineUtils.io()) {
                    viewModel.syncAfterUploadProfileAsync()
                }
            }

            is NetworkResult.FailureData<*> -> {
                // On failure the profile is not saved locally, so the stored profile keeps its
                // earlier settings.
                viewModel.navigateAfterSetup()
            }
        }
    }
}
