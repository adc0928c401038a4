package network

import app.dashboard.network.NetworkErrorMapper
import app.dashboard.network.readErrorBody
import app.network.result.NetworkErrorType
import okhttp3.ResponseBody
import retrofit2.Response

// The repositories' names (package network) for the response helpers of app.dashboard.network.

/** The error type of this failed response, from its status and error body. */
fun Response<*>.map(errorBody: ResponseBody): NetworkErrorType = NetworkErrorMapper.mapError(this, errorBody)

/** The API path of a response that came without the body it should have had. */
fun Response<*>.missingBodyError(): String = readErrorBody()

/** Reports a response without its body to analytics ("RequestDataMissing"). */
fun reportMissingData(apiPath: String) = app.dashboard.network.reportMissingData(apiPath)
