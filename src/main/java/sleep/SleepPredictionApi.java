package sleep;

import com.lanvotor.glucolytics.core.network.data.sleep.model.SleepPredictionResponse;

import il.Continuation;

import app.retrofit.z_2;

public interface SleepPredictionApi {
    Object getSleepPrediction(String accessToken, String userId, String startDate, String endDate, Continuation<? super z_2<SleepPredictionResponse>> continuation);
}
