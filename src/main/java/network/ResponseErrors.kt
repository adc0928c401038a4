package network

import app.network.result.NetworkErrorType
import okhttp3.ResponseBody
import retrofit2.Response

// The response helpers of app.dashboard.network under the names that the profile repository imports.

/** The app's error type of a failed response with the given error body. */
fun Response<*>.map(errorBody: ResponseBody): NetworkErrorType = app.dashboard.network.NetworkErrorMapper.mapError(this, errorBody)

/** The path of the request whose answer had no body. */
fun Response<*>.missingBodyError(): String = app.dashboard.network.readErrorBody(this)

/** Records that a successful answer came without data. */
fun reportMissingData(apiPath: String) = app.dashboard.network.reportMissingData(apiPath)
