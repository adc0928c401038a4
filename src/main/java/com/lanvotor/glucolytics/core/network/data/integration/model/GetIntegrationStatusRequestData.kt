/*
 * Bundles the fhirId, apiKey and authorization strings into one immutable request value.
 */
package com.lanvotor.glucolytics.core.network.data.integration.model

data class GetIntegrationStatusRequestData(
    val fhirId: String,
    val apiKey: String,
    val authorization: String,
)
