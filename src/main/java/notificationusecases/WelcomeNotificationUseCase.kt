package notificationusecases

import notifications.NotificationPermission

/** The onboarding welcome screen's access to the app's notification permission flag. */
class WelcomeNotificationUseCase(@JvmField val canNotifyUseCase: NotificationPermission)
