/*
 * Exposes the device's manufacturer, phone model and OS description as strings.
 */
package app.device;

public interface DeviceInfo {
    String getManufacturer();

    String getPhoneModel();

    String getPhoneOs();
}
