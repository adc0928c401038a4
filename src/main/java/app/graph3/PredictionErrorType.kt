package app.graph3

import app.network.result.NetworkErrorType
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData

/** The minute sync's prediction period: the timer runs every minute (TimerHandler). */
internal const val SYNC_PERIOD_MINUTES = 1

/** A failed prediction request as the minute sync tells them apart: server (5xx) or client (4xx) errors, with the error's detail. */
internal sealed class PredictionErrorType {
    class ServerError(val errorData: NetworkErrorData) : PredictionErrorType()
    class ClientError(val errorData: NetworkErrorData) : PredictionErrorType()
    object Other : PredictionErrorType()

    companion object {
        fun of(error: NetworkErrorType): PredictionErrorType {
            // The error's class name stands in as the message, and the detail code is kept.
            val data = NetworkErrorData(message = error.javaClass.simpleName, detailCode = error.detailCode)
            // Only errorCode decides the kind: 500–599 is a server error and 400–499 a client
            // error. Any other code, for example 0 or 302, is Other.
            return when (error.errorCode) {
                in 500..599 -> ServerError(data)
                in 400..499 -> ClientError(data)
                else -> Other
            }
        }
    }
}

/** The profile keeps no time of the next prediction: the pending prediction's remaining time is unknown. */
internal val app.settings3.UserProfileEntity.predictionTime: String?
    get() = null
