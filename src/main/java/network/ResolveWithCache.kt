package network

import app.network.result.NetworkResult
import app.network.result.PersistenceMapper
import app.network.result.ValueSupplier
import retrofit2.Response

/** [app.dashboard.network.resolveWithCache] on the response, under the name the repositories import it by. */
fun <T : PersistenceMapper<R>, R : ValueSupplier<D>, D> Response<T>.resolveWithCache(
    entityMapper: (R) -> Unit,
): NetworkResult<D> = app.dashboard.network.resolveWithCache(this, entityMapper)
