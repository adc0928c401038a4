/*
 * Reads the phone's manufacturer, model and OS level once at construction and serves them through
 * the DeviceInfo getters. Equality and hashing compare all three strings, so two instances built
 * on the same device are equal.
 */
package app.device;

import android.os.Build;

import androidx.activity.g_2;
import androidx.fragment.app.p_2;

import app.util.DeviceModels;

import runtime.Intrinsics;

public final class AndroidDeviceInfo implements DeviceInfo {
    public final String manufacturer;

    public final String phoneModel;

    public final String phoneOs;

    public AndroidDeviceInfo() {
        // The no-argument form delegates to the int constructor, which builds every value from the
        // device and does not read its argument.
        this(0);
    }

    public AndroidDeviceInfo(int i) {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.e(manufacturer, "MANUFACTURER");
        String phoneModel = DeviceModels.getPhoneModel();
        // Uses the numeric API level, so on a device at API level 34 this becomes "Android 34".
        String phoneOs = "Android " + Build.VERSION.SDK_INT;
        Intrinsics.f(phoneModel, "phoneModel");
        Intrinsics.f(phoneOs, "phoneOs");
        this.manufacturer = manufacturer;
        this.phoneModel = phoneModel;
        this.phoneOs = phoneOs;
    }

    @Override 
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override 
    public final String getPhoneModel() {
        return this.phoneModel;
    }

    @Override 
    public final String getPhoneOs() {
        return this.phoneOs;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidDeviceInfo)) {
            return false;
        }
        AndroidDeviceInfo androidDeviceInfo = (AndroidDeviceInfo) obj;
        if (!Intrinsics.a(this.manufacturer, androidDeviceInfo.manufacturer)) {
            return false;
        }
        return Intrinsics.a(this.phoneModel, androidDeviceInfo.phoneModel) && Intrinsics.a(this.phoneOs, androidDeviceInfo.phoneOs);
    }

    @Override 
    public final int hashCode() {
        // Combines manufacturer, then phoneModel, then phoneOs, multiplying by 31 between steps,
        // in the same order equals checks them.
        return this.phoneOs.hashCode() + p_2.a(this.phoneModel, this.manufacturer.hashCode() * 31, 31);
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidDeviceInfo(manufacturer=").append(this.manufacturer).append(", phoneModel=").append(this.phoneModel).append(", phoneOs=");
        return g_2.b(sb, this.phoneOs, ")");
    }
}
