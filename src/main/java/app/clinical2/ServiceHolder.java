package app.clinical2;

import app.store.UserPrefs;

public final class ServiceHolder {
    public final UserPrefs client;

    public ServiceHolder(UserPrefs client) {
        this.client = client;
    }

    /** Whether the signed-in user is a ZentaRia user, as the pairing card reads it. */
    public final kotlin.Lazy<Boolean> getSupplier() {
        // Each call builds a new Lazy. isEnabled runs once per Lazy, on its first get, so later
        // preference changes are not seen through that Lazy.
        return kotlin.LazyKt.lazy(() -> client.isEnabled());
    }
}
