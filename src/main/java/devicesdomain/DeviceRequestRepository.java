package devicesdomain;

import app.notifications.DeviceRequestApi;

/** The repository of the push-device registration that the network module provides, over its {@link DeviceRequestApi}. */
public final class DeviceRequestRepository {
    /**
     * It is final and set only by the constructor, so the api never changes after construction.
     */
    public final DeviceRequestApi api;

    public DeviceRequestRepository(DeviceRequestApi api) {
        this.api = api;
    }
}
