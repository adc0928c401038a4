/*
 * Nullable veldeNex, tzoffset and notification settings sent as a profile update.
 */
package com.lanvotor.glucolytics.core.network.data.onboarding.model

data class PutUserProfileRequestData(
    val veldeNex: Int?,
    val tzoffset: Int?,
    val notificationSettings: NotificationSettingsRequestData?,
)
