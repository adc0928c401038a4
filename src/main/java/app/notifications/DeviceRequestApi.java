/*
 * Retrofit declaration of a PUT to the notification devices endpoint that sends a
 * DeviceRequestData body. The trailing Continuation makes it callable as a Kotlin suspend function
 * returning the raw Response.
 */
package app.notifications;

import com.lanvotor.glucolytics.core.network.data.notification.model.DeviceRequestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.network.result.NoContentResponseData;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface DeviceRequestApi {
    /**
     * The three strings fill, in order, the apiKey, region and Authorization headers.
     */
    @PUT("smartlife/api/v1/notifications/devices")
    Object sendDeviceRequest(@Header("apiKey") String first, @Header("region") String second, @Header("Authorization") String third, @Body DeviceRequestData deviceRequestData, Continuation<? super Response<NoContentResponseData>> continuation);
}
