package repository

import app.network.result.NetworkResult
import kotlin.coroutines.Continuation
import pattern.PatternData

/** ReadingRepositoryImpl.uploadBatch's request: the patient's patterns changed since a time, kept locally. */
class GetPatternsContinuation(
    private val repository: ReadingRepositoryImpl,
    private val authorization: String,
    private val apiKey: String,
    private val patient: String,
    private val date: String,
    completion: Continuation<*>?,
) : suspend () -> NetworkResult<List<PatternData>> {

    override suspend fun invoke(): NetworkResult<List<PatternData>> =
        repository.getPatterns(authorization, apiKey, patient, date)
}
