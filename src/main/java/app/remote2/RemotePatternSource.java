package app.remote2;

import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

import app.retrofit.z_2;

public interface RemotePatternSource {
    Object fetchPatternSummary(String userId, String lastPatternsCallIso, Continuation<? super z_2<NoContentResponseData>> continuation);
}
