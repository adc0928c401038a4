/*
 * Declares a Retrofit suspending GET for mandatory-update entries. The hardwareVersion argument is
 * sent as the appId query parameter, and the call returns the raw Response with a list body.
 */
package app.update;

import com.lanvotor.glucolytics.core.network.data.mandatoryupdate.model.MandatoryUpdateResponseData;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches mandatory update data.
 */
public interface MandatoryUpdateApi {
        @GET("smartlife/api/v1/app-configurations/mandatory-updates")
        Object fetchMandatoryUpdates(
                @Query("appId")
                String hardwareVersion,
                Continuation<? super Response<List<MandatoryUpdateResponseData>>> continuation
        );
}
