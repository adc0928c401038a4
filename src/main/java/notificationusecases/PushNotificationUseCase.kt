package notificationusecases

import notifications.NotificationPermission
import permissions.PermissionRequester

/** The push-permission step's use case: the [PermissionRequester] the push screen's view model holds. */
class PushNotificationUseCase(canNotifyUseCase: NotificationPermission) : PermissionRequester(canNotifyUseCase)
