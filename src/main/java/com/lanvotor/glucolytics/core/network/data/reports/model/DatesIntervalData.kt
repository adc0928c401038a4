/*
 * Holds a from and a to date as plain strings, neither parsed nor checked.
 */
package com.lanvotor.glucolytics.core.network.data.reports.model

data class DatesIntervalData(
    val from: String,
    val to: String
)
