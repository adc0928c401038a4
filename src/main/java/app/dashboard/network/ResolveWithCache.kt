package app.dashboard.network

import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import retrofit2.Response

/** A call with no content in its answer: runs [cacheAction] on success (see [withCacheAction]). */
fun <T> Response<T>.resolveWithCacheAction(cacheAction: Function0<*>): NetworkResult<NoContentResponseData> =
    withCacheAction { cacheAction.invoke() }

/** The path of the request behind [response] (see [readErrorBody]). */
fun readErrorBody(response: Response<*>): String = response.readErrorBody()

