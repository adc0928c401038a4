package com.lanvotor.glucolytics.core.network.data.reports.model

import meta.JsonName

data class DownloadReportResponseData(
    @JsonName(value = "data")
    val data: String
)
