package com.lanvotor.glucolytics.core.network.data.consent.model

import meta.ApiName

/**
 * Data class representing the data for a single optional consent.
 */
data class OptionalConsentStatusData(
    @ApiName("title_code")
    val titleCode: String,
    @ApiName("status")
    val status: String
)
