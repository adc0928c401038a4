/*
 * Suspend-style call that sends a pattern-day note. postBatch passes its body and continuation
 * straight to updatePatternOccurrenceNote, so both names yield the same NoContentResponseData
 * result.
 */
package app.network.api;

import app.data.holders.PutPatternOccurrenceNoteRequestData;
import app.network.result.NetworkResult;
import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

public interface BatchApi {
    default Object postBatch(PutPatternOccurrenceNoteRequestData body, Continuation<? super NetworkResult<NoContentResponseData>> continuation) {
        return updatePatternOccurrenceNote(body, continuation);
    }

    /** Sends the user's note on one day of a pattern. */
    Object updatePatternOccurrenceNote(PutPatternOccurrenceNoteRequestData request, Continuation<? super NetworkResult<NoContentResponseData>> continuation);
}
