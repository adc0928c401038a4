package app.dashboard.network

import app.network.result.NetworkResult
import app.network.result.PersistenceMapper
import app.network.result.ValueSupplier
import retrofit2.Response

// The names the repositories resolve a response under: [withCache], which hands the mapped entity to
// the repository's cache action and answers with its value (or the mapped error).

fun <T : PersistenceMapper<R>, R : ValueSupplier<D>, D> resolveWithCache(
    response: Response<T>,
    entityMapper: (R) -> Unit,
): NetworkResult<D> = response.withCache(entityMapper)

@JvmName("resolveResponseWithCache")
fun <T : PersistenceMapper<R>, R : ValueSupplier<D>, D> Response<T>.resolveWithCache(
    entityMapper: (R) -> Unit,
): NetworkResult<D> = withCache(entityMapper)
