/*
 * Retrofit definition of three pattern endpoints for one patient: reading the pattern list,
 * sending focus data for a pattern, and storing a comment on one occurrence. Each method takes a
 * Kotlin Continuation as its last parameter, so it is called as a suspend function and yields the
 * Retrofit Response once the request completes.
 */
package app.network.patterns;

import app.network.result.NoContentResponseData;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.lanvotor.glucolytics.core.network.data.patterns.model.PatternResponseData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutFocusedPatternData;
import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface PatternApi {
    /**
     * The value passed as idempotencyKey fills the {date} path segment, tokenType is sent as the
     * Authorization header and accessToken as the apiKey header.
     */
    @PUT("smartlife/api/v1/insights/patterns/patients/{patientId}/patterns/{uuid}/occurrences/{date}/comment")
    Object postUserComment(@Header("Authorization") String tokenType, @Header("apiKey") String accessToken, @Path("patientId") String userId, @Path("uuid") String patternId, @Path("date") String idempotencyKey, @Body PutUserCommentData putUserCommentData, Continuation<? super Response<NoContentResponseData>> continuation);

    @PUT("smartlife/api/v1/insights/patterns/patients/{patientId}/patterns/{uuid}/focus")
    Object postFocusedPattern(@Header("Authorization") String tokenType, @Header("apiKey") String accessToken, @Path("patientId") String userId, @Path("uuid") String patternId, @Body PutFocusedPatternData putFocusedPatternData, Continuation<? super Response<NoContentResponseData>> continuation);

    /**
     * The value passed as patternType is sent as the fromDate query parameter.
     */
    @GET("smartlife/api/v1/insights/patterns/patients/{patientId}")
    Object getPatterns(@Header("Authorization") String tokenType, @Header("apiKey") String accessToken, @Path("patientId") String userId, @Query("fromDate") String patternType, Continuation<? super Response<List<PatternResponseData>>> continuation);
}
