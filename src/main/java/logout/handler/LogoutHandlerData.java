/*
 * Immutable value holding a device registrar, a logout handler and a timer handler, with equality,
 * hashing and text all built from the three fields.
 */
package logout.handler;

import app.notifications3.DeviceRegistrar;

import timer.TimerHandler;

import rl.Intrinsics;

public final class LogoutHandlerData {
    public final DeviceRegistrar firebaseTokenHandler;
    public final LogoutHandler logoutHandler;
    public final TimerHandler timerHandler;

    public LogoutHandlerData(DeviceRegistrar firebaseTokenHandler, LogoutHandler logoutHandler, TimerHandler timerHandler) {
        this.firebaseTokenHandler = firebaseTokenHandler;
        this.logoutHandler = logoutHandler;
        this.timerHandler = timerHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LogoutHandlerData)) return false;
        LogoutHandlerData data = (LogoutHandlerData) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.firebaseTokenHandler, data.firebaseTokenHandler)) {
            return false;
        } else if (!Intrinsics.areEqual(this.logoutHandler, data.logoutHandler)) {
            return false;
        } else if (!Intrinsics.areEqual(this.timerHandler, data.timerHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (a * 31 + b) * 31 + c; for field hashes 1, 2 and 3 that
        // gives (31 + 2) * 31 + 3 = 1026. Because hashCode is called directly on each field, a
        // null field throws here.
        return (
                ((this.firebaseTokenHandler.hashCode() * 31) + this.logoutHandler.hashCode()) * 31
        ) + this.timerHandler.hashCode();
    }

    @Override
    public final String toString() {
        return "LogoutHandlerData(firebaseTokenHandler=" + this.firebaseTokenHandler + ", logoutHandler=" + this.logoutHandler + ", timerHandler=" + this.timerHandler + ")";
    }
}
