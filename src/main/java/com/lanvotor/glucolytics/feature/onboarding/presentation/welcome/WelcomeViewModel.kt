package com.lanvotor.glucolytics.feature.onboarding.presentation.welcome

import androidx.lifecycle.ViewModel
import app.notifications3.NotificationPermissionChecker
import app.services.ServiceLocator
import notificationusecases.WelcomeNotificationUseCase
import usecases.PaintHolder

/**
 * The onboarding welcome screen's view model (its fragment is not in the sources): [userRepository] gives
 * the user's first name (app/onboarding/welcome/WelcomeFirstNameCoroutine).
 */
class WelcomeViewModel(
    @JvmField val userRepository: PaintHolder,
    canNotifyUseCase: WelcomeNotificationUseCase,
    coroutineContextProvider: ServiceLocator,
    notifPermission: NotificationPermissionChecker,
) : ViewModel()
