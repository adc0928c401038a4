package notifications

import config.ConfigReader
import config.ConfigSource

/** The locally stored user info and user profile, as the profile screen reads them. */
class NotificationUseCase(
    @JvmField val userInfoStore: ConfigSource,
    @JvmField val userProfileStore: ConfigReader,
)
