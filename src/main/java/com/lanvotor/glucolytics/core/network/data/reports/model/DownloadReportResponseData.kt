/*
 * Reads one string field from the JSON key "data" through Gson.
 */
package com.lanvotor.glucolytics.core.network.data.reports.model

import com.google.gson.annotations.SerializedName as JsonName

data class DownloadReportResponseData(
    @JsonName(value = "data")
    val data: String
)
