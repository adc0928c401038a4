package com.lanvotor.glucolytics.core.network.data.consent.model

import com.google.gson.annotations.SerializedName as ApiName

/**
 * Data class representing a response from an API that returns the consents for an account.
 * The response has a "smartlife" object that maps keys to a [ConsentStatusData].
 *
 * @property consents A map where each key maps to a consent status.
 */
data class ConsentAccountResponseData(
    @ApiName("smartlife")
    val consents: Map<String, ConsentStatusData>
)
