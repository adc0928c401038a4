package app.network.api;

import entryvalue.EntryValueData;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface InsightApi {
    Object fetchInsights(String token, String userId, String patientId, Map<String, String> map, Continuation<? super NetworkResult<? extends List<EntryValueData>>> continuation);
}
