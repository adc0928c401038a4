/*
 * Stores the device's registration state in SharedPrefsWriter under two keys. The device id string
 * is the SettingsView title, and the registered boolean is its visibility. clear removes only the
 * registered flag, and refresh removes only the device id.
 */
package app.preferences;

import preferences.SharedPrefsWriter;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.SettingsView;

public final class DeviceStore implements SettingsView {
    public final SharedPrefsWriter storage;

    public DeviceStore(SharedPrefsWriter sharedPrefsWriter) {
        this.storage = sharedPrefsWriter;
    }

    @Override
    public final void clear() {
        this.storage.remove2("device_registered_key");
    }

    @Override
    public final String getTitle() {
        // Returns whatever getString yields for a missing key; no empty-string fallback is applied
        // here.
        return this.storage.getString("device_id_key");
    }

    @Override
    public final boolean isVisible() {
        return this.storage.getBoolean("device_registered_key");
    }

    @Override
    public final void refresh() {
        this.storage.remove2("device_id_key");
    }

    @Override
    public final void setTitle(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.storage.putString2("device_id_key", deviceId);
    }

    @Override
    public final void setVisible(boolean registered) {
        this.storage.putBoolean2("device_registered_key", registered);
    }
}
