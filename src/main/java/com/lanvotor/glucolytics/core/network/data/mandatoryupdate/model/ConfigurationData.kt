/*
 * Holds a configuration type, its nested messages and a target URL string.
 */
package com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model

data class ConfigurationData(
    val type: String,
    val messages: MessagesData,
    val targetUrl: String
)
