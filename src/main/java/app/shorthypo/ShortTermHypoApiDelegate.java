/*
 * Implements ShortTermHypoApi by passing each fetchShortTermHypo call, with its arguments in the
 * same order, to the Retrofit interface ShortTermHypoRemoteApi.
 */
package app.shorthypo;

import com.lanvotor.glucolytics.core.network.data.shorttermhypo.model.ShortTermHypoResponseData;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import shorttermhypo.ShortTermHypoApi;

public final class ShortTermHypoApiDelegate implements ShortTermHypoApi {
    public final ShortTermHypoRemoteApi delegate;

    public ShortTermHypoApiDelegate(final ShortTermHypoRemoteApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchShortTermHypo(
        final String apiKey,
        final String authorization,
        final String patientId,
        final String cutoff,
        final Continuation<? super Response<ShortTermHypoResponseData>> continuation) {
        // Called from Java, a suspend function takes the continuation last and returns either the
        // Response or the suspension marker, so the Object is handed back unchanged.
        return this.delegate.getShortTermHypo(apiKey, authorization, patientId, cutoff, continuation);
    }
}
