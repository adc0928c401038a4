/*
 * Declares one coroutine-style fetch that takes two strings and completes with a NetworkResult of
 * NoContentResponseData.
 */
package app.repository;

import app.network.result.NoContentResponseData;
import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

public interface PeriodFetcher {
    Object fetchPattern(String str, String str2, Continuation<? super NetworkResult<NoContentResponseData>> continuation);
}
