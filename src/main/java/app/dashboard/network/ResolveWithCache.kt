package app.dashboard.network

import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.network.result.PersistenceMapper
import app.network.result.ValueSupplier
import retrofit2.Response

/**
 * [withCache] under the name the token repository resolves a response by: hands the mapped entity to
 * the repository's cache action and answers with its value (or the mapped error).
 */
fun <T : PersistenceMapper<R>, R : ValueSupplier<D>, D> resolveWithCache(
    response: Response<T>,
    entityMapper: (R) -> Unit,
): NetworkResult<D> = response.withCache(entityMapper)

/** A call with no content in its answer: runs [cacheAction] on success (see [withCacheAction]). */
fun <T> Response<T>.resolveWithCacheAction(cacheAction: Function0<*>): NetworkResult<NoContentResponseData> =
    withCacheAction { cacheAction.invoke() }

/** The path of the request behind [response] (see [readErrorBody]). */
fun readErrorBody(response: Response<*>): String = response.readErrorBody()
