/*
 * After a device id is unregistered, logs it and sets the local registered flag to false.
 */
package app.notifications3;

import app.logging.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* compiled from: FirebaseTokenHandler.kt */
public final class UnregisterSuccessCallback extends Lambda implements Function0 {
    public final String $deviceId;
    public final FirebaseTokenHandler this$0;

    public UnregisterSuccessCallback(FirebaseTokenHandler handler, String str) {
        super(0);
        this.$deviceId = str;
        this.this$0 = handler;
    }

    @Override
    public final Object invoke() {
        AppLogger.logger.info("Unregister: successfully unregister deviceId: " + this.$deviceId);
        // Only the flag changes here; removing stored ids and the token is done by
        // UnregisterDeviceSuspend.
        this.this$0.helper.localDeviceIdDataSource.setRegistered(false);
        return Unit.INSTANCE;
    }
}
