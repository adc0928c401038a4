package permissions

import notifications.NotificationPermission

/** Records the user's answer to the notification permission request in the app's permission flag ([handler]). */
open class PermissionRequester(@JvmField val handler: NotificationPermission)
