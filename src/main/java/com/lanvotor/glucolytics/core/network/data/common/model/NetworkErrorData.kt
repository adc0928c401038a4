package com.lanvotor.glucolytics.core.network.data.common.model

/**
 * Data model that represents the detailed body of a network error response.
 *
 * @param name The name of the error.
 * @param message The main error message.
 * @param detailCode The internal error code.
 * @param lastPredictionTime Time of the last prediction, if any.
 */
data class NetworkErrorData(
    val name: String = "",
    val message: String = "",
    val detailCode: Int = 0,
    val lastPredictionTime: String? = null,
)
