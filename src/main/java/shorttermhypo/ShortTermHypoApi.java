package shorttermhypo;

import com.lanvotor.glucolytics.core.network.data.shorttermhypo.model.ShortTermHypoResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The patient's short-term hypoglycaemia risk up to a cutoff time. */
public interface ShortTermHypoApi {
    /**
     * This suspends from Kotlin; apiKey comes before authorization here, unlike postUserComment.
     */
    Object fetchShortTermHypo(String apiKey, String authorization, String patientId, String cutoff, Continuation<? super Response<ShortTermHypoResponseData>> continuation);
}
