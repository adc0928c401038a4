/*
 * Holds one EventApi, exposed as authService and fixed at construction.
 */
package app.patterns.request;

import app.network.api.EventApi;

public final class PatternsAuthHolder {
    public final EventApi authService;

    public PatternsAuthHolder(EventApi authService) {
        this.authService = authService;
    }
}
