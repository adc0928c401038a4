package app.dashboard.network

import app.network.result.NetworkErrorType
import okhttp3.ResponseBody
import retrofit2.Response

// The names AuthorizationInterceptor reads a token-refresh response under.

/** The error type of a failed response: [NetworkErrorMapper.mapError]. */
internal fun parseNetworkError(response: Response<*>, errorBody: ResponseBody): NetworkErrorType =
    NetworkErrorMapper.mapError(response, errorBody)

/** The path of the request behind the response: [readErrorBody]. */
internal fun getApiPath(response: Response<*>): String = response.readErrorBody()

/** Reports a successful response without a body: [reportMissingData]. */
internal fun reportEmptyBody(apiPath: String) = reportMissingData(apiPath)
