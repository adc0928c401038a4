/*
 * Same shape as BasalInsulinData: a nullable value and a nullable datasource code.
 */
package com.lanvotor.glucolytics.core.network.data.logbook.model

data class BolusInsulinData(
    val value: Double?,
    val datasource: Int?,
)
