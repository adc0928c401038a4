/*
 * Nests exactly one ReportEntryData under the property reports, not a list.
 */
package com.lanvotor.glucolytics.core.network.data.reports.model

data class ReportData(
    val reports: ReportEntryData
)
