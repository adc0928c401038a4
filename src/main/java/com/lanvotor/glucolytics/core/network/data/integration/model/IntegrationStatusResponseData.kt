/*
 * Describes a JSON response that Gson fills through the aliased SerializedName annotation: a
 * timestamp kept as a raw string and a four-state pairing status.
 */
package com.lanvotor.glucolytics.core.network.data.integration.model

import com.google.gson.annotations.SerializedName as b_2

data class IntegrationStatusResponseData(
    @field:b_2("lastReceivedDataTimestamp")
    val lastReceivedDataTimestamp: String,
    @field:b_2("confidenceFirstTimePairingStatus")
    val confidenceFirstTimePairingStatus: ConfidenceFirstTimePairingStatus,
) {
    /**
     * Gson matches each constant by its annotated name, so the JSON must carry lowercase camelCase
     * values such as "notStarted".
     */
    enum class ConfidenceFirstTimePairingStatus {
        @b_2("notStarted")
        NOT_STARTED,

        @b_2("started")
        STARTED,

        @b_2("success")
        SUCCESS,

        @b_2("failed")
        FAILED,
    }
}
