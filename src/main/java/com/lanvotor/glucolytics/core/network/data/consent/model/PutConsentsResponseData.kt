package com.lanvotor.glucolytics.core.network.data.consent.model

import com.google.gson.annotations.SerializedName as ApiName

/**
 * Data class representing the response to a consents update request.
 */
data class PutConsentsResponseData(
    @ApiName("message")
    val message: String
)
