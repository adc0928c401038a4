package app.dashboard.network

import app.network.result.NetworkResult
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
