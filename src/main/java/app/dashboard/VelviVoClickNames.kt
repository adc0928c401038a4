package app.dashboard

import app.time.SystemClock
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

// VelviVoClickHandler (the body of DashboardViewModel.handleVelviVoNotification): its name on the view model.

/** Whether the night's prediction stored on the device is still valid now (VelviVoTimeHelper.isSGResultValid). */
suspend fun DashboardViewModel.velviVoAvailable(): Boolean = velviVoTimeHelper.isSGResultValid(SystemClock.now())
