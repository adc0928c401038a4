/*
 * Holds the profile id, API key and authorization value for one user-profile request.
 */
package com.lanvotor.glucolytics.core.network.data.onboarding.model

data class GetUserProfileRequestData(
    val fhirId: String,
    val apiKey: String,
    val authorization: String
)
