/*
 * Bundles report options; reportType takes several integer codes, while paperSize takes one.
 */
package com.lanvotor.glucolytics.core.network.data.reports.model

data class ReportEntryData(
    val reportType: List<Int>,
    val paperSize: Int,
    val locale: String,
    val datesInterval: DatesIntervalData,
    val patientName: String
)
