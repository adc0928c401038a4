package app.clinical2;

import app.store.UserPrefs;

public final class ServiceHolder {
    public final UserPrefs client;

    public ServiceHolder(UserPrefs client) {
        this.client = client;
    }
}
