/*
 * Holds one InsightApi reference as a final, publicly readable field.
 */
package app.util;

import app.network.api.InsightApi;

public final class ServiceHolder {
    public final InsightApi delegate;

    public ServiceHolder(InsightApi insightApi) {
        this.delegate = insightApi;
    }
}
