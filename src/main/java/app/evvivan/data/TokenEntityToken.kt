package app.evvivan.data

import app.network.result.NoContentResponseData
import app.user.TokenEntity
import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData
import monitoring.EvviVanRepository
import retrofit2.Response

/** The access token that the user-monitoring upload sends as its bearer token (EvviVanRepositoryImpl). */
internal val TokenEntity.token: String get() = accessToken

/** The Retrofit call under the argument names EvviVanRepositoryImpl passes (named arguments can't reach Java). */
internal suspend fun EvviVanRepository.submitEvviVan(apiKey: String, token: String, body: EvviVanData): Response<NoContentResponseData> =
    submitEvviVan(apiKey, token, body)
