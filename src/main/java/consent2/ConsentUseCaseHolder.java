/*
 * Wraps one PutConsentsApi in a public final field that the constructor sets and nothing
 * reassigns.
 */
package consent2;

import app.consent.api.PutConsentsApi;

public final class ConsentUseCaseHolder {
    public final PutConsentsApi consentUseCase;

    public ConsentUseCaseHolder(PutConsentsApi consentUseCase) {
        super();
        this.consentUseCase = consentUseCase;
    }
}
