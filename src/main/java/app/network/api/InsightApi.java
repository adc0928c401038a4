/*
 * Suspend-style fetch of a patient's EntryValueData list, filtered by the given query-parameter
 * map and wrapped in a NetworkResult.
 */
package app.network.api;

import entryvalue.EntryValueData;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface InsightApi {
    Object getUserEntries(String accessToken, String patientId, String deviceId, Map<String, String> queryParams, Continuation<? super NetworkResult<List<EntryValueData>>> continuation);
}
