/*
 * Serves OptionalConsentApi by forwarding getOptionalConsents to the delegate's getRdacConsents.
 * The identifier, country, id type and continuation pass through unchanged.
 */
package app.consent;

import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData;

import retrofit2.Response;
import consent.OptionalConsentApi;
import kotlin.coroutines.Continuation;

public final class OptionalConsentsDelegate implements OptionalConsentApi {
    public final ConsentsApi delegate;

    public OptionalConsentsDelegate(final ConsentsApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getOptionalConsents(
        final String userIdentifier,
        final String country,
        final String userIdType,
        final Continuation<? super Response<OptionalConsentsRdacData>> continuation) {
        // The delegate's return value goes back to the caller untouched, with no mapping or error
        // handling here.
        return this.delegate.getRdacConsents(
            userIdentifier,
            country,
            userIdType,
            continuation
        );
    }
}
