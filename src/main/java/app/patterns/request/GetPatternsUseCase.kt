/*
 * Wraps the data source's patterns call and records when it last succeeded: the request's fields
 * are forwarded to uploadBatch, and only a SuccessData result writes the current time, formatted
 * by SystemClock, to the last-call store. The result is returned unchanged in both cases.
 */
package app.patterns.request

import app.network.api.LocalDataSource
import app.network.result.NetworkResult
import pattern.PatternData
import app.storage4.LastPatternsCallStore
import app.time.Clock
import app.time.SystemClock

class GetPatternsUseCase(
    private val repository: LocalDataSource,
    private val tracker: LastPatternsCallStore
) {

    /**
     * Supplies only the current time; the formatting is done by SystemClock.format.
     */
    private val dateFormatter: Clock = SystemClock

    suspend operator fun invoke(
        request: GetPatternsRequestData
    ): NetworkResult<List<PatternData>> = with(request) {
        val result = repository.uploadBatch(apiKey, authorization, fhirId, lastModifiedFrom)
        // Remember when patterns were last fetched successfully
        if (result is NetworkResult.SuccessData<List<PatternData>>) {
            // A failure leaves the previously stored timestamp in place.
            tracker.setTimestamp(SystemClock.format(dateFormatter.now()))
        }
        result
    }
}
