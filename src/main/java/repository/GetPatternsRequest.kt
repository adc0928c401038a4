package repository

import app.dateevent.PatternEntityData
import app.functions.l_2
import app.storage4.PatternRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

/** The repository that GetPatternsContinuation.kt's request runs on: the patterns' [ReadingRepositoryImpl]. */
typealias PatternRepositoryImpl = ReadingRepositoryImpl

/**
 * The body of [ReadingRepositoryImpl.uploadBatch], handed to PredictionBase.predict: fetches the patient's
 * patterns modified since [lastModifiedFrom], stores them and answers with them.
 */
class GetPatternsContinuation(
    private val repository: ReadingRepositoryImpl,
    private val apiKey: String,
    private val authorization: String,
    private val patientId: String,
    private val lastModifiedFrom: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : l_2<Continuation<Any?>, Any?> {
    /**
     * A null lastModifiedFrom is sent as an empty string. The call starts in p1 and returns the
     * suspension marker if it suspends, otherwise the result.
     */
    override fun i(p1: Continuation<Any?>): Any? =
        suspend { repository.getPatterns(authorization, apiKey, patientId, lastModifiedFrom ?: "") }
            .startCoroutineUninterceptedOrReturn(p1)
}

/** [PatternRepository.replaceForFhirId] with the names its Kotlin callers use. */
fun PatternRepository.replaceForFhirId(patient: String, patterns: List<PatternEntityData>) =
    replaceForFhirId(patient, patterns)

/** The error body of an unsuccessful response. */
val Response<*>.error: ResponseBody?
    get() = errorBody()
