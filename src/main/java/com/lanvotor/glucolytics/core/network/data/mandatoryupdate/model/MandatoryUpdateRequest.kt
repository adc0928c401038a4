/*
 * Wraps a single app identifier string for a mandatory-update request.
 */
package com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model

data class MandatoryUpdateRequest(
    val appId: String
)
