/*
 * Turns Retrofit responses into NetworkResult values. Each helper starts from an unknown-error
 * failure. It swaps in a success when a successful response fits the helper, and swaps in the
 * NetworkErrorMapper failure when an unsuccessful response has an error body. In toResult and
 * withCache, a successful response without a body keeps the unknown-error failure and is reported
 * through reportMissingData with the request path.
 */
package app.dashboard.network

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.network.result.PersistenceMapper
import app.network.result.ValueSupplier
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Response

/**
 * Koin resolves this only when value is first read, so the tracker is looked up when missing data
 * is first reported, not when the file loads.
 */
val logger: Lazy<AnalyticsTracker> = inject(AnalyticsTracker::class.java)

fun <T> Response<T>.toResult(): NetworkResult<T> {
    var result: NetworkResult<T> = NetworkResult.FailureData(app.network.result.NetworkErrorType.UnknownData(NetworkErrorData(), "unknown error"))
    if (isSuccessful) {
        body()?.let { result = NetworkResult.SuccessData(it) } ?: reportMissingData(this.readErrorBody())
    }
    if (!this.isSuccessful) {
        errorBody()?.let { errorResponse ->
            NetworkErrorMapper.mapError(this, errorResponse).let { result = NetworkResult.FailureData(it) }
        }
    }
    return result
}

fun <T: PersistenceMapper<R>, R: ValueSupplier<D>, D> Response<T>.withCache(
    entityMapper: (R) -> Unit
): NetworkResult<D> {
    var result: NetworkResult<D> = NetworkResult.FailureData(app.network.result.NetworkErrorType.UnknownData(NetworkErrorData(), "unknown error"))
    if (isSuccessful) {
        body()?.let { t ->
            t.mapToPersistenceEntity().let { entity ->
                entityMapper(entity)
                result = NetworkResult.SuccessData(entity.value)

            }
        } ?: reportMissingData(this.readErrorBody())
    }
    if (!this.isSuccessful) {
        errorBody()?.let { errorResponse ->
            NetworkErrorMapper.mapError(this, errorResponse).let { result = NetworkResult.FailureData(it) }
        }
    }
    return result
}

fun <T> Response<T>.withCacheAction(cacheAction: () -> Unit): NetworkResult<NoContentResponseData> {
    var result: NetworkResult<NoContentResponseData> = NetworkResult.FailureData(app.network.result.NetworkErrorType.UnknownData(NetworkErrorData(), "unknown error"))
    // Only a successful response with no body counts as success here; a successful one that
    // carries a body runs no cacheAction and returns the unknown-error failure.
    if (body() == null && isSuccessful){
        cacheAction()
        result = NetworkResult.SuccessData(NoContentResponseData(code(), null))
    }
    if (!this.isSuccessful) {
        errorBody()?.let { errorResponse ->
            NetworkErrorMapper.mapError(this, errorResponse).let { result = NetworkResult.FailureData(it) }
        }
    }
    return result
}

// Returns the path of the request behind this response, or "null" when there is none.
fun Response<*>.readErrorBody(): String {
    val apiPath = raw().networkResponse?.request?.url?.encodedPath
    return apiPath.toString()
}

fun reportMissingData(apiPath: String) {
    logger.value.recordView(
        CountlyEventData(
            "RequestDataMissing",
            mapOf(Pair("API path", apiPath))
        )
    )
}
