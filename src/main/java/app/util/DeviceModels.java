package app.util;

import android.os.Build;

/** The phone's model, as AndroidDeviceInfo reports it. */
public final class DeviceModels {

    private DeviceModels() {
    }

    public static String getPhoneModel() {
        // Only the model name, without the manufacturer.
        return Build.MODEL;
    }
}
