/*
 * Holds the selector's version as one plain string.
 */
package com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model

data class SelectorData(
    val version: String
)
