package com.lanvotor.glucolytics.core.network.data.consent.model

/**
 * Data class representing the status of a single consent for an account.
 *
 * @property isConsentGranted Indicates whether the consent was granted.
 * @property lastConsentModified The timestamp of the last modification to the consent.
 */
data class ConsentStatusData(
    val isConsentGranted: Boolean,
    val lastConsentModified: String
)
