package com.lanvotor.glucolytics.core.network.data.consent.model

import com.google.gson.annotations.SerializedName as ApiName

/**
 * Data class representing the data for a single optional consent.
 */
data class OptionalConsentStatusData(
    @ApiName("title_code")
    val titleCode: String,
    @ApiName("status")
    val status: String
)
