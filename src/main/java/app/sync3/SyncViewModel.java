/*
 * View model that keeps the device's registration in line with the notification setting by
 * delegating to a DeviceRegistrar. checkAndSync reads the registrar's permission checker and
 * stored token and device id. It then may launch a register or unregister coroutine on the
 * registrar's scope, returning without waiting for it.
 */
package app.sync3;

import androidx.lifecycle.ViewModel;

import dn.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.notifications3.DeviceRegistrar;
import app.notifications3.FirebaseDataSourceHolder;
import app.notifications3.NotificationPermissionChecker;
import app.notifications3.RegisterDeviceCoroutine;
import app.notifications3.UnregisterDeviceCoroutine;

public final class SyncViewModel extends ViewModel {
    public final DeviceRegistrar syncState;

    public SyncViewModel(DeviceRegistrar syncState) {
        this.syncState = syncState;
    }

    // Registers or unregisters the device so that it follows the current notification setting.
    public final void checkAndSync() {
        DeviceRegistrar registrar = this.syncState;
        NotificationPermissionChecker permissionChecker = registrar.repo;
        // Nothing happens unless the checker reports availability and a non-empty access token is
        // stored.
        if (permissionChecker.isAvailable()) {
            FirebaseDataSourceHolder dataSources = registrar.helper;
            if (dataSources.localTokenDataSource.getTokens().getAccessToken().length() > 0) {
                boolean isDeviceIdPresent = dataSources.localDeviceIdDataSource.hasDeviceId();
                boolean areNotificationsEnabled = permissionChecker.areNotificationsEnabled();
                CoroutineScope scope = registrar.scope;
                // With notifications enabled and no device id, RegisterDeviceCoroutine is
                // launched. With them disabled and an id stored, UnregisterDeviceCoroutine is
                // launched. The two cases where the state already agrees launch nothing.
                if (areNotificationsEnabled) {
                    if (!isDeviceIdPresent) {
                        i_2.W(scope, null, new RegisterDeviceCoroutine(registrar, null), 3);
                    }
                } else if (isDeviceIdPresent) {
                    i_2.W(scope, null, new UnregisterDeviceCoroutine(registrar, null), 3);
                }
            }
        }
    }
}
