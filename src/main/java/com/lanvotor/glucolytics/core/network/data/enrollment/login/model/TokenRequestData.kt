/*
 * Bundles a token string with its type and redirect URI.
 */
package com.lanvotor.glucolytics.core.network.data.enrollment.login.model

data class TokenRequestData(val token: String, val tokenType: String, val redirectUri: String)
