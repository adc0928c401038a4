package app.network.api;

import app.data.holders.PutPatternOccurrenceNoteRequestData;
import app.network.result.NetworkResult;
import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

public interface BatchApi {
    Object postBatch(PutPatternOccurrenceNoteRequestData body, Continuation<? super NetworkResult<NoContentResponseData>> continuation);
}
