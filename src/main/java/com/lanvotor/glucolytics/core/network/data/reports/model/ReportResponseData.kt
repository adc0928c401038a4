/*
 * Reads the identifier string from the JSON key "id" through Gson.
 */
package com.lanvotor.glucolytics.core.network.data.reports.model

import com.google.gson.annotations.SerializedName as JsonName

data class ReportResponseData(
    @JsonName(value = "id")
    val id: String
)
