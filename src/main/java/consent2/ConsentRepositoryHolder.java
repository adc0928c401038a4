/*
 * Wraps one ConsentApi in a public final field that the constructor sets and nothing reassigns.
 */
package consent2;

import app.consent.api.ConsentApi;

public final class ConsentRepositoryHolder {
    public final ConsentApi consentRepository;

    public ConsentRepositoryHolder(ConsentApi consentRepository) {
        this.consentRepository = consentRepository;
    }
}
