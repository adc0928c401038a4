package com.lanvotor.glucolytics.core.network.data.reports.model

import meta.JsonName

data class ReportResponseData(
    @JsonName(value = "id")
    val id: String
)
