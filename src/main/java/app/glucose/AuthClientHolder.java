/*
 * Holds one ReadingListApi client, set at construction, and getApi returns that same instance.
 */
package app.glucose;

import app.network.api.ReadingListApi;

public final class AuthClientHolder {
    public final ReadingListApi authClient;

    public AuthClientHolder(ReadingListApi client) {
        this.authClient = client;
    }

    public final ReadingListApi getApi() {
        return this.authClient;
    }
}
