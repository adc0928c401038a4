/*
 * Pairs an API key with a token in one logout request.
 */
package com.lanvotor.glucolytics.core.network.data.logout.model

data class LogoutRequestData(
    val apiKey: String,
    val token: String
)
