/*
 * Suspend-style session calls: one fetches SleepPredictionData for a user and patient, and one
 * logs out with a token.
 */
package app.network.api;

import app.sleep3.SleepPredictionData;
import app.network.result.NetworkResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionApi {
    Object fetchSummary(String token, String userId, String patientId, String parameter, Continuation<? super NetworkResult<SleepPredictionData>> continuation);
    Object logout(String token, Continuation<? super Unit> continuation);
}
