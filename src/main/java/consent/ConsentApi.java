package consent;

import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData;
import com.lanvotor.glucolytics.core.network.data.consent.model.PutConsentsResponseData;

import il.Continuation;

import java.util.Map;

import app.retrofit.z_2;

public interface ConsentApi {
    Object getConsents(String accessToken, Continuation<? super z_2<Map<String, ConsentResponseData>>> continuation);

    Object putConsents(String accessToken, String userId, String country, Map<String, Boolean> consents, Continuation<? super z_2<PutConsentsResponseData>> continuation);
}
