/*
 * Suspend-style update of the focused pattern from a request body, yielding a NetworkResult of
 * NoContentResponseData.
 */
package app.network.api;

import app.data.holders.PutFocusedPatternRequestData;
import app.network.result.NetworkResult;
import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

public interface EventApi {
    Object updateFocusedPattern(PutFocusedPatternRequestData body, Continuation<? super NetworkResult<NoContentResponseData>> continuation);
}
