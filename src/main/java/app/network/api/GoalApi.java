/*
 * Suspend-style fetch of ShortTermHypoData for a token, user, patient and parameter, wrapped in a
 * NetworkResult.
 */
package app.network.api;

import model.hypo.ShortTermHypoData;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

public interface GoalApi {
    Object fetchGoals(String token, String userId, String patientId, String parameter, Continuation<? super NetworkResult<ShortTermHypoData>> continuation);
}
