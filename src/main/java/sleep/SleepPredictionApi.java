/*
 * Declares one coroutine-style call that fetches a sleep prediction for a user between a start
 * date and an end date, wrapped in a Retrofit Response.
 */
package sleep;

import com.lanvotor.glucolytics.core.network.data.sleep.model.SleepPredictionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface SleepPredictionApi {
    Object getSleepPrediction(String accessToken, String userId, String startDate, String endDate, Continuation<? super Response<SleepPredictionResponse>> continuation);
}
