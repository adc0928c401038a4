/*
 * Declares the Retrofit call that posts EvviVanData as a JSON body to the user-monitoring endpoint
 * as a suspending request. The first argument is sent as the apiKey header and the second as the
 * Authorization header, and the reply is read as a NoContentResponseData response.
 */
package monitoring;

import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData;

import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EvviVanRepository {
    @POST("smartlife/api/v1/user-monitoring")
    Object submitEvviVan(@Header("apiKey") String accessToken, @Header("Authorization") String userId, @Body EvviVanData evviVanData, Continuation<? super Response<NoContentResponseData>> continuation);
}
