package com.lanvotor.glucolytics.core.network.data.consent.model

import meta.ApiName

/**
 * Data class representing the response to a consents update request.
 */
data class PutConsentsResponseData(
    @ApiName("message")
    val message: String
)
