/*
 * A title, visibility, clear and refresh contract whose default methods expose the same operations
 * under device registration names. The device id is the title, registration is visibility, and
 * clearing the token calls refresh.
 */
package app.settings2;

public interface SettingsView {

    String getTitle();

    void clear();

    void setTitle(String str);

    void refresh();

    boolean isVisible();

    void setVisible(boolean z);

    // the names the push device registration uses: the device id and whether it is registered

    default String getDeviceId() {
        return getTitle();
    }

    /**
     * False for a null title and for an empty one.
     */
    default boolean hasDeviceId() {
        String deviceId = getTitle();
        return deviceId != null && !deviceId.isEmpty();
    }

    default void saveDeviceId(String deviceId) {
        setTitle(deviceId);
    }

    default boolean isRegistered() {
        return isVisible();
    }

    default void setRegistered(boolean registered) {
        setVisible(registered);
    }

    default void clearRegistration() {
        clear();
    }

    /**
     * Calls refresh, not clear, so it leaves the stored title alone unless refresh changes it.
     */
    default void clearToken() {
        refresh();
    }
}
