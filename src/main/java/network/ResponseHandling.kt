package network

import app.dashboard.network.NetworkErrorMapper
import app.dashboard.network.readErrorBody
import app.network.result.NetworkErrorType
import okhttp3.ResponseBody
import retrofit2.Response

/*
 * The response helpers of app.dashboard.network (ResponseHandling.kt, NetworkErrorMapper) under the
 * names the repositories import them by.
 */

/** The error type of a failed response, from its status and [errorBody]. */
fun Response<*>.map(errorBody: ResponseBody): NetworkErrorType = NetworkErrorMapper.map(this, errorBody)

/** The path of the request whose successful response came without a body. */
fun Response<*>.missingBodyError(): String = readErrorBody()

/** Reports a successful response without a body ("RequestDataMissing"). */
fun reportMissingData(apiPath: String) = app.dashboard.network.reportMissingData(apiPath)
