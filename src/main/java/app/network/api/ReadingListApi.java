package app.network.api;

import cgm.CgmReading;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface ReadingListApi {
    Object fetchReadings(String token, String userId, String patientId, Map<String, String> map, Continuation<? super NetworkResult<? extends List<CgmReading>>> continuation);
}
