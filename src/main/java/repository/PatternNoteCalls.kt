package repository

import app.dashboard.network.withCacheAction
import app.network.patterns.PatternApi
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData
import retrofit2.Response

/** [PatternApi.postUserComment] with the names its Kotlin callers use. */
suspend fun PatternApi.postUserComment(
    authorization: String,
    apiKey: String,
    patientId: String,
    uuid: String,
    date: String,
    note: PutUserCommentData,
): Response<NoContentResponseData> = postUserComment(authorization, apiKey, patientId, uuid, date, note)

/** The answer of a call without content: [localAction] runs when it succeeded (withCacheAction). */
fun <T> Response<T>.resolveWithCacheAction(localAction: () -> Unit): NetworkResult<NoContentResponseData> =
    withCacheAction(localAction)
