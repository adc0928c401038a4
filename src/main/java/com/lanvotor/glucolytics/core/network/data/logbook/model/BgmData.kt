/*
 * Holds a nullable reading value plus nullable integer datasource and oorindicator codes.
 */
package com.lanvotor.glucolytics.core.network.data.logbook.model

data class BgmData(
    val value: Double?,
    val datasource: Int?,
    val oorindicator: Int?,
)
