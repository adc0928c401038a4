package com.lanvotor.glucolytics.core.network.data.cgm.model.mapper

import domain.ConnectionStatus

/**
 * Object responsible for mapping integer connection status values
 * into the application's domain model for connection status.
 */
object ConnectionStatusMapper {

    /**
     * Converts an integer value into a ConnectionStatus.
     *
     * @param statusInt The integer representing the connection status.
     * @return The corresponding ConnectionStatus enum member. Returns UNKNOWN if the value does not match expected values.
     */
    fun mapToConnectionStatus(statusInt: Int): ConnectionStatus {
        // Only 0 and 1 are recognised. Any other value, including negatives, maps to UNKNOWN
        // instead of throwing, so an unexpected status code never fails the mapping.
        return when (statusInt) {
            0 -> ConnectionStatus.DISCONNECTED
            1 -> ConnectionStatus.CONNECTED
            else -> ConnectionStatus.UNKNOWN
        }
    }
}
