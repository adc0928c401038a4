/*
 * Turns a failed Retrofit response into a NetworkErrorType. mapError first reads the error body
 * into a NetworkErrorData, then lets the HTTP status pick the type; map and the Response extension
 * at the end both forward to mapError. The body is read exactly once for any status code.
 */
package app.dashboard.network

import app.network.result.NetworkErrorType
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Maps a failed response to its [NetworkErrorType]: the HTTP status picks the type, the error body
 * (a [NetworkErrorData] JSON object: name, message, detailCode, lastPredictionTime) gives the details.
 */
object NetworkErrorMapper {

    /**
     * One shared Gson instance does all the parsing of error bodies.
     */
    private val gson = Gson()

    fun mapError(response: Response<*>, errorBody: ResponseBody): NetworkErrorType {
        val code = response.code()
        // The body is read before the status check, so it is consumed even for types that use only
        // part of the parsed error.
        val error = readNetworkError(errorBody)
        return when (code) {
            400 -> NetworkErrorType.BadRequestData(error, code)
            401 -> NetworkErrorType.UnauthorizedData(error, code)
            403 -> NetworkErrorType.ForbiddenData(error, code)
            404 -> NetworkErrorType.NotExistingResourceData(error, code)
            406 -> NetworkErrorType.NotAcceptableData(error, code)
            // 408 and 504 both count as timeouts; they also carry the HTTP reason phrase from
            // response.message().
            408, 504 -> NetworkErrorType.TimeoutData(error, response.message(), code, DETAIL_FROM_BODY)
            409 -> NetworkErrorType.ConflictData(error, code)
            410 -> NetworkErrorType.GoneData(error, code)
            415 -> NetworkErrorType.UnsupportedMediaTypeData(error, code)
            // 424 keeps only the body's detailCode, so a body without one passes it on unset.
            424 -> NetworkErrorType.ReportIdNotGeneratedData(code, error.detailCode)
            500 -> NetworkErrorType.InternalServerErrorData(error, code)
            502 -> NetworkErrorType.BadGatewayData(error, code)
            // Any other status, such as 429 or 501, reaches the else branch and becomes
            // UnknownData.
            503 -> NetworkErrorType.ServiceUnavailableData(error, code)
            else -> NetworkErrorType.UnknownData(error, response.message(), code, DETAIL_FROM_BODY)
        }
    }

    /**
     * Same result as mapError, under a second name.
     */
    fun map(response: Response<*>, errorBody: ResponseBody): NetworkErrorType = mapError(response, errorBody)

    private fun readNetworkError(errorBody: ResponseBody): NetworkErrorData {
        // If reading the body throws, the text becomes empty and parsing goes on with it.
        val text = runCatching { errorBody.string() }.getOrDefault("")
        return try {
            // A null parse result, as with an empty body, falls back to an error that holds only
            // the raw text as its message.
            gson.fromJson(text, NetworkErrorData::class.java) ?: NetworkErrorData(message = text)
        } catch (e: JsonParseException) {
            // Malformed JSON also keeps the raw text as the message instead of failing the
            // mapping.
            NetworkErrorData(message = text)
        }
    }

    /** The "defaults" flag of the error types that takes the detail code from the error body. */
    private const val DETAIL_FROM_BODY = 8
}

/**
 * Extension form for callers that hold the response.
 */
fun Response<*>.mapError(errorBody: ResponseBody): NetworkErrorType = NetworkErrorMapper.mapError(this, errorBody)
