package com.lanvotor.glucolytics.core.network.data.consent.model

import com.google.gson.annotations.SerializedName as ApiName

/**
 * Data class representing the Optional Consents RDAC data, including
 * a message and a list of consent statuses.
 */
data class OptionalConsentsRdacData(
    @ApiName("message")
    val message: String,
    @ApiName("consents")
    val consents: ArrayList<OptionalConsentStatusData>
)
