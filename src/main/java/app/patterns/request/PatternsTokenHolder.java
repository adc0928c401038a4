/*
 * Holds one BatchApi, exposed as tokenService and fixed at construction.
 */
package app.patterns.request;

import app.network.api.BatchApi;

public final class PatternsTokenHolder {
    public final BatchApi tokenService;

    public PatternsTokenHolder(BatchApi tokenService) {
        this.tokenService = tokenService;
    }
}
