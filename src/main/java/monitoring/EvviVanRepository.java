package monitoring;

import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData;

import app.network.result.NoContentResponseData;

import il.d_2;

import app.retrofit.z_2;

public interface EvviVanRepository {
    Object submitEvviVan(String accessToken, String userId, EvviVanData evviVanData, d_2<? super z_2<NoContentResponseData>> continuation);
}
