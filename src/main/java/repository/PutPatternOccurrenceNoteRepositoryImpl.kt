/*
 * Sends a note for one dated occurrence of a pattern through postUserComment inside predict, then
 * resolves the response with resolveWithCacheAction.
 */
package repository

import app.data.holders.PutPatternOccurrenceNoteRequestData
import app.network.api.BatchApi
import app.network.patterns.PatternApi
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier

internal class PutPatternOccurrenceNoteRepositoryImpl(
    private val remoteSource: PatternApi,
) : BatchApi, PredictionBase<NoContentResponseData, ValueSupplier<NoContentResponseData>>() {

    /**
     * The request supplies the credentials, patient, pattern uuid, occurrence date and note text,
     * all passed on unchanged.
     */
    override suspend fun updatePatternOccurrenceNote(request: PutPatternOccurrenceNoteRequestData): NetworkResult<NoContentResponseData> =
        predict {
            val apiResponse = remoteSource.postUserComment(
                authorization = request.authorization,
                apiKey = request.apiKey,
                patientId = request.patientId,
                uuid = request.uuid,
                date = request.date,
                note = request.note
            )

            // The local action is empty, so this call does not write the note to local storage.
            apiResponse.resolveWithCacheAction(
                localAction = {}
            )
        }
}
