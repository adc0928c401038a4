/*
 * Adapts a ConsentsApi to the ConsentApi interface by forwarding each call, continuation included,
 * and returning whatever the delegate returns. getConsents maps to the method of the same name,
 * and putConsents maps to updateConsents.
 */
package app.consent;

import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData;
import com.lanvotor.glucolytics.core.network.data.consent.model.PutConsentsResponseData;

import java.util.Map;

import retrofit2.Response;
import consent.ConsentApi;
import kotlin.coroutines.Continuation;

public final class ConsentDelegate implements ConsentApi {
    public final ConsentsApi delegate;

    public ConsentDelegate(final ConsentsApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getConsents(
       final String longAccountIdentifier,
        final Continuation<? super Response<Map<String, ConsentResponseData>>> continuation) {
        return this.delegate.getConsents(longAccountIdentifier, continuation);
    }

    @Override
    public final Object putConsents(
        final String userAudit,
        final String journey,
        final String longAccountIdentifier,
        final Map<String, Boolean> requestBody,
        final Continuation<? super Response<PutConsentsResponseData>> continuation) {
        // Arguments pass through in the same order, so the delegate's updateConsents must take
        // userAudit, journey, account id, body and continuation in this sequence.
        return this.delegate.updateConsents(userAudit, journey, longAccountIdentifier, requestBody, continuation);
    }
}
