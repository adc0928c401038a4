package monitoring;

import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData;

import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface EvviVanRepository {
    Object submitEvviVan(String accessToken, String userId, EvviVanData evviVanData, Continuation<? super Response<NoContentResponseData>> continuation);
}
