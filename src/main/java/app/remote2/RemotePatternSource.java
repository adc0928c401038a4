/*
 * Suspending fetch for a user's pattern summary since an ISO-formatted last call time; it resumes
 * with the raw Retrofit Response.
 */
package app.remote2;

import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface RemotePatternSource {
    Object fetchPatternSummary(String userId, String lastPatternsCallIso, Continuation<? super Response<NoContentResponseData>> continuation);
}
