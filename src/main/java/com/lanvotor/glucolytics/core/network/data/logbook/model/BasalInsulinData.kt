/*
 * Pairs a nullable numeric value with a nullable integer datasource code.
 */
package com.lanvotor.glucolytics.core.network.data.logbook.model

data class BasalInsulinData(
    val value: Double?,
    val datasource: Int?,
)
